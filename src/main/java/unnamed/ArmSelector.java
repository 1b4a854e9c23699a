package unnamed;

/**
 * Personalization: store.first is the analytics Holder, store.second the choiceId logged per arm
 * key.
 */
public final class ArmSelector {
    public final CompositeHolder store;

    public ArmSelector(CompositeHolder store) {
        this.store = store;
    }
}
