package unnamed;

/** The writing side of a task: its result or its failure is set once. */
public final class TaskCompletionSource {
  public final AsyncResult task = new AsyncResult();

  public void setResult(Object result) {
    task.complete(result);
  }

  public void setException(Exception e) {
    task.completeExceptionally(e);
  }
}
