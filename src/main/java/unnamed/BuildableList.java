package unnamed;

import java.util.ArrayList;

/**
 * A list filled once and then marked built (isReadOnly): length counts its entries,
 * checkIsMutable() throws once it is built, and EMPTY is the shared empty list.
 */
public final class BuildableList extends ArrayList<Object> {
  public static final BuildableList EMPTY = new BuildableList(0);

  public int length;
  public boolean isReadOnly;

  public BuildableList(int capacity) {
    super(capacity);
  }

  @Override
  public boolean add(Object element) {
    length++;
    return super.add(element);
  }

  /** Throws once the list is built. */
  public void checkIsMutable() {
    if (isReadOnly) {
      throw new UnsupportedOperationException();
    }
  }
}
