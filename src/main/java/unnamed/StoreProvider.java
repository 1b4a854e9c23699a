package unnamed;

/** Gives the event store to the work run on it. */
public final class StoreProvider {
    public final Object store;

    public StoreProvider(EventStore store) {
        this.store = store;
    }
}
