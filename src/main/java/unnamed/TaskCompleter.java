package unnamed;

/** The writing side of a task: its result or its error is set once. */
public final class TaskCompleter {
  public final yl3 task = new yl3();

  public void setResult(Object result) {
    task.complete(result);
  }

  public void setError(Exception e) {
    task.completeExceptionally(e);
  }
}
