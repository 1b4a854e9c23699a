package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List helper: r gives an unmodifiable list of the given elements, in order. */
public final class um {
  private um() {}

  public static List<Object> r(Object... elements) {
    return Collections.unmodifiableList(Arrays.asList(elements));
  }
}
