package unnamed;

/** One map entry, for MapUtils.mapOf. */
public final class KeyValue {
  public final String key;
  public final Object value;

  public KeyValue(String key, Object value) {
    this.key = key;
    this.value = value;
  }
}
