package unnamed;

/** The owner whose lifecycle a LiveDataRegistry observation is tied to. */
public interface LifecycleObserverOwner {
}
