package unnamed;

/** Base of a function object; arity is its number of parameters. */
public abstract class t81 {
  public final int arity;

  public t81(int arity) {
    this.arity = arity;
  }
}
