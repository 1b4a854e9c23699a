package unnamed;

/** A mutable reference: F holds the value. */
public final class xx1 {
  public Object F;
}
