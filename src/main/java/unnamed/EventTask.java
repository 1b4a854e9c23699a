package unnamed;

/** Logs one app event on the measurement client's worker (kind 0 is the only kind made). */
public final class EventTask implements Runnable {
    public final MeasurementClient client;
    public final String name;
    public final int kind;

    public EventTask(MeasurementClient client, String name, int kind) {
        this.client = client;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.logEvent("app", name, null);
    }
}
