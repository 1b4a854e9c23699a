package unnamed;

/** Key helper: intToStringMaxRadix gives an index's field key, the index written in radix 36. */
public final class MediaUtil {
  private MediaUtil() {}

  public static String intToStringMaxRadix(int index) {
    return Integer.toString(index, Character.MAX_RADIX);
  }
}
