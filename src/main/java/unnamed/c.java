package unnamed;

/** Thrown to stop a collection once a value is taken; owner is the collector that threw it. */
public final class c extends RuntimeException {
  public final Object owner;

  public c(Object owner) {
    super("Flow was aborted, no more elements needed");
    this.owner = owner;
  }
}
