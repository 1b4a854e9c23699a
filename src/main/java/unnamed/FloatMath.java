package unnamed;

/** Number formatting helpers. */
public final class FloatMath {
  private FloatMath() {}

  /** The identity hash code of the object, in hex (e.g. "1b6d3586"). */
  public static String identityHash(Object object) {
    return Integer.toHexString(System.identityHashCode(object));
  }
}
