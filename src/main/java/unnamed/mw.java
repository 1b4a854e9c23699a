package unnamed;

import java.util.Collection;

public final class mw {
  private mw() {
  }

  /** The numbers of a collection as an int array (each narrowed with intValue()). */
  public static int[] s0(Collection<?> numbers) {
    int[] values = new int[numbers.size()];
    int index = 0;
    for (Object number : numbers) {
      values[index++] = ((Number) number).intValue();
    }
    return values;
  }
}
