package unnamed;

/** Key helper: intToStringMaxRadix gives the field key of an index, the index written in radix 36. */
public final class MediaUtil {
  private MediaUtil() {}

  public static String intToStringMaxRadix(int index) {
    return Integer.toString(index, Character.MAX_RADIX);
  }
}
