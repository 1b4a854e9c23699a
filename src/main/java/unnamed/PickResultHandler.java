package unnamed;

import java.util.List;

/** Receives the copied files of one pick ([{path, name, size, mime}]) on the main thread. */
public interface PickResultHandler {
  void accept(List<?> files);
}
