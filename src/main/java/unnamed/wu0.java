package unnamed;

/** A function of no arguments: a gives its value. */
public interface wu0 {
  Object a();
}
