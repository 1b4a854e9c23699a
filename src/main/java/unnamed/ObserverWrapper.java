package unnamed;

/** The wrapper that a LiveData keeps for each of its observers. */
public abstract class ObserverWrapper {
    /** Whether this wrapper is bound to owner. */
    public abstract boolean isAttachedTo(LifecycleOwner owner);

    /** Detaches the wrapper from what it was bound to when its observer is removed. */
    public abstract void detach();
}
