package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A single worker thread: tasks run one at a time, in the order given. */
public final class Dispatcher {
    public final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "session-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void dispatch(Runnable task) {
        worker.execute(task);
    }

    public void dispatchUpdate(Runnable task) {
        dispatch(task);
    }
}
