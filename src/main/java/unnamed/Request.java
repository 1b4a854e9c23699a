/*
 * Records one outcome: succeed or fail goes through finish, whose first call sets done, value and
 * error under the object's lock. addListener queues a listener until then, and finish runs that
 * queue on the completing thread, handing each listener to its own executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A pending request: completed once, with a value or a Throwable (a later answer is ignored).
 * Its listeners run on their executors when it is done.
 */
public final class Request {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    public void succeed(Object value) {
        finish(value, null);
    }

    public void fail(Throwable error) {
        finish(null, error);
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                // Wrapped so that finish still hands the listener to its executor instead of
                // running it directly.
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized Throwable getError() {
        return error;
    }

    private void finish(Object value, Throwable error) {
        synchronized (this) {
            // A second succeed or fail changes nothing.
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.error = error;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
