package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
  private MapUtils() {
  }

  /** A map of the entries, in their order; a later key replaces an earlier one. */
  public static Map<String, Object> mapOf(KeyValue[] entries) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (KeyValue entry : entries) {
      map.put(entry.key, entry.value);
    }
    return map;
  }
}
