package unnamed;

import java.util.concurrent.Executor;

/** A finished, successful task and its result. */
public final class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    /** The task has succeeded already, so the listener is handed to the executor at once. */
    public void addOnSuccessListener(Executor executor, Runnable listener) {
        executor.execute(listener);
    }
}
