package unnamed;

/** Argument checks. */
public final class bd1 {
  private bd1() {}

  /** Throws IllegalArgumentException when the expression is false. */
  public static void m(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
