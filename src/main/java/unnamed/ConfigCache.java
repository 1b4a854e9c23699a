package unnamed;

/** Holds the active (activated) config; null until one is activated. */
public final class ConfigCache {
    public volatile Object active;

    public Task get() {
        return new Task(active);
    }
}
