package unnamed;

/** Finds a fixed separator in a sequence. */
public final class SplitterStrategy {
  public final String separator;

  public SplitterStrategy(String separator) {
    this.separator = separator;
  }

  /** The index of the next separator at or after start, or -1. */
  public int separatorStart(CharSequence sequence, int start) {
    return sequence.toString().indexOf(separator, start);
  }

  /** The index just past the separator that starts at separatorPosition. */
  public int separatorEnd(int separatorPosition) {
    return separatorPosition + separator.length();
  }
}
