package unnamed;

/** The writing side of a task (a): b sets the result, a(e) the failure. */
public final class dh2 {
  public final yl3 a = new yl3();

  public void b(Object result) {
    a.complete(result);
  }

  public void a(Exception e) {
    a.completeExceptionally(e);
  }
}
