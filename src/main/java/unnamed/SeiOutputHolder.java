package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds the outputs that SEI messages are handed to. */
public final class SeiOutputHolder {
  public final List<Object> outputs = new ArrayList<>();
}
