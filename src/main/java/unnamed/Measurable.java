package unnamed;

import java.util.Collection;

/** A source whose entries set the size of ResizableExecutor's pool. */
public interface Measurable {
  Collection<?> getEntries();
}
