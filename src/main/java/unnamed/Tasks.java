package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Blocking wait on a task. */
public final class Tasks {
  private Tasks() {
  }

  /** The task's result; a failed task throws ExecutionException with the failure as its cause. */
  public static Object await(Future<?> task) throws ExecutionException, InterruptedException {
    return task.get();
  }
}
