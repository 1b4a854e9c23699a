package unnamed;

/** A named resource that a fetch completes its request with. */
public final class Resource {
  public final String name;

  public Resource(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return "Resource(" + name + ")";
  }
}
