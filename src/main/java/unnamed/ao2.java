package unnamed;

/** Key helper: G gives the field key of an index, the index written in radix 36. */
public final class ao2 {
  private ao2() {}

  public static String G(int index) {
    return Integer.toString(index, Character.MAX_RADIX);
  }
}
