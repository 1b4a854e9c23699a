package unnamed;

import java.util.ArrayList;

/**
 * A list filled once and then marked built (H): G counts its entries, j() throws once it is built,
 * and I is the shared empty list.
 */
public final class BuildableList extends ArrayList<Object> {
  public static final BuildableList I = new BuildableList(0);

  public int G;
  public boolean H;

  public BuildableList(int capacity) {
    super(capacity);
  }

  @Override
  public boolean add(Object element) {
    G++;
    return super.add(element);
  }

  /** Throws once the list is built. */
  public void j() {
    if (H) {
      throw new UnsupportedOperationException();
    }
  }
}
