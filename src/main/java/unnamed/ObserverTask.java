package unnamed;

/** Tells one observer a value (kind 16, the only kind). */
public final class ObserverTask implements Runnable {
    private final int kind;
    private final ObserverKey key;
    private final Object value;

    public ObserverTask(int kind, ObserverKey key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                key.onNewData(value);
        }
    }
}
