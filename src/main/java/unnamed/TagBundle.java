package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tags that a capture config carries into its results, by key. */
public final class TagBundle {
    public final Map<String, Object> tags = new ConcurrentHashMap<>();
}
