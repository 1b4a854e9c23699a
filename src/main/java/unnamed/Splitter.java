package unnamed;

/** How a sequence is split: whether empty parts are left out. */
public final class Splitter {
  public final boolean omitEmptyStrings;

  public Splitter(boolean omitEmptyStrings) {
    this.omitEmptyStrings = omitEmptyStrings;
  }
}
