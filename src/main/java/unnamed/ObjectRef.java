package unnamed;

/** A mutable reference: element holds the value. */
public final class ObjectRef {
  public Object element;
}
