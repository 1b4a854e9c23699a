package unnamed;

/** A preferences datastore's settings: a is its name. */
public final class ms1 {
  public final String a;

  public ms1(String a) {
    this.a = a;
  }
}
