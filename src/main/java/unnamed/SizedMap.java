package unnamed;

import java.util.HashMap;

/** A hash map made with room for the given number of entries. */
public final class SizedMap extends HashMap<Object, Object> {
  public SizedMap(int expectedSize) {
    super(expectedSize);
  }
}
