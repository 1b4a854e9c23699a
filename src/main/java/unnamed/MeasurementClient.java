package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The measurement client: its tasks run on its worker, and the events it logs are kept in order.
 */
public final class MeasurementClient {
    public final Executor worker;
    /** Each logged event as {origin, name, params}; params may be null. */
    public final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    public MeasurementClient(Executor worker) {
        this.worker = worker;
    }

    public void runAsync(Runnable task) {
        worker.execute(task);
    }

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[]{origin, name, params});
    }
}
