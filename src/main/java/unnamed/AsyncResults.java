package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Task helpers: run a callable on an executor as a task, make a failed task, wait for a task. */
public final class AsyncResults {
  private AsyncResults() {
  }

  public static AsyncResult call(Executor executor, Callable<?> callable) {
    AsyncResult task = new AsyncResult();
    executor.execute(() -> {
      try {
        task.complete(callable.call());
      } catch (Exception e) {
        task.completeExceptionally(e);
      }
    });
    return task;
  }

  /** The result; a failed task throws ExecutionException with the failure as its cause. */
  public static Object await(AsyncResult task) throws ExecutionException, InterruptedException {
    return task.get();
  }

  public static AsyncResult forException(Exception e) {
    AsyncResult task = new AsyncResult();
    task.completeExceptionally(e);
    return task;
  }
}
