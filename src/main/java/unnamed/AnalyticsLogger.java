package unnamed;

import android.os.Bundle;

/** Logs events from other Firebase parts, under their origin, on the measurement client. */
public final class AnalyticsLogger implements AnalyticsConnector {
    private final MeasurementClient client;

    public AnalyticsLogger(MeasurementClient client) {
        this.client = client;
    }

    public void logEvent(String origin, String name, Bundle params) {
        client.runAsync(() -> client.logEvent(origin, name, params));
    }
}
