package unnamed;

/** The states of a lifecycle that the code here reads: only DESTROYED is told apart. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED
}
