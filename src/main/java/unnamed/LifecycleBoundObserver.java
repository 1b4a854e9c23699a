package unnamed;

/** An observer wrapper bound to a lifecycle owner. */
public final class LifecycleBoundObserver extends ObserverWrapper {
    private final LifecycleOwner owner;

    /** liveData and observer are what it wraps; only the owner is read. */
    public LifecycleBoundObserver(LiveData liveData, LifecycleOwner owner, Observer observer) {
        this.owner = owner;
    }

    @Override
    public boolean isAttachedTo(LifecycleOwner owner) {
        return this.owner == owner;
    }

    @Override
    public void detach() {
        owner.getLifecycle().observers.remove(this);
    }
}
