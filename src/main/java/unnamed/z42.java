package unnamed;

import java.util.concurrent.ExecutionException;

/** Task helpers: a waits for a task, i makes an already failed one. */
public final class z42 {
  private z42() {
  }

  /** The result; a failed task throws ExecutionException with the failure as its cause. */
  public static Object a(yl3 task) throws ExecutionException, InterruptedException {
    return task.get();
  }

  public static yl3 i(Exception e) {
    yl3 task = new yl3();
    task.completeExceptionally(e);
    return task;
  }
}
