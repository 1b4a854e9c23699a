package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A task that later steps can follow. */
public class AsyncResult extends CompletableFuture<Object> {
  /** A step on a task's result; a step that answers a task is followed to that task's result. */
  public interface Step {
    Object apply(Object result) throws Exception;
  }

  /** When this succeeds, the step runs on the executor with the result; a failure passes on. */
  public AsyncResult thenOn(Executor executor, Step step) {
    AsyncResult next = new AsyncResult();
    whenComplete((result, error) -> {
      if (error != null) {
        next.completeExceptionally(error);
        return;
      }
      executor.execute(() -> {
        try {
          Object value = step.apply(result);
          if (value instanceof CompletableFuture) {
            ((CompletableFuture<?>) value).whenComplete((v, e) -> {
              if (e != null) {
                next.completeExceptionally(e);
              } else {
                next.complete(v);
              }
            });
          } else {
            next.complete(value);
          }
        } catch (Exception e) {
          next.completeExceptionally(e);
        }
      });
    });
    return next;
  }

  /** The same as thenOn: the result, mapped by the step on the executor. */
  public AsyncResult transform(Executor executor, Step step) {
    return thenOn(executor, step);
  }
}
