package unnamed;

/** A preferences datastore's settings: name is its name. */
public final class DataStoreSettings {
  public final String name;

  public DataStoreSettings(String name) {
    this.name = name;
  }
}
