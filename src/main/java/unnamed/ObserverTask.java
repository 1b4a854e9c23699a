package unnamed;

/** Tells one observer a value (kind 16 is the only kind made). */
public final class ObserverTask implements Runnable {
    private final ObserverKey key;
    private final Object value;

    public ObserverTask(int kind, ObserverKey key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        key.onNewData(value);
    }
}
