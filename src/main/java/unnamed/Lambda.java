package unnamed;

/** Base of a function object; its number of parameters is given but not kept. */
public abstract class Lambda {
  public Lambda(int arity) {
  }
}
