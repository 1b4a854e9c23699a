package unnamed;

/** Logs one app event on the measurement client's worker. */
public final class EventTask implements Runnable {
    public final MeasurementClient client;
    public final String name;

    public EventTask(MeasurementClient client, String name, int kind) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.logEvent("app", name, null);
    }
}
