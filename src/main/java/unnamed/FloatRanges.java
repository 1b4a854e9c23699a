package unnamed;

public final class FloatRanges {
  private FloatRanges() {
  }

  /** value, raised to minimum when below it. */
  public static float coerceAtLeast(float value, float minimum) {
    return Math.max(value, minimum);
  }
}
