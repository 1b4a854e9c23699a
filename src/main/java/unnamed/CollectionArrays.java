package unnamed;

import java.util.Collection;

public final class CollectionArrays {
  private CollectionArrays() {
  }

  /** The numbers of a collection as an int array (each narrowed with intValue()). */
  public static int[] toIntArray(Collection<?> numbers) {
    int[] values = new int[numbers.size()];
    int index = 0;
    for (Object number : numbers) {
      values[index++] = ((Number) number).intValue();
    }
    return values;
  }
}
