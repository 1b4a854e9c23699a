package unnamed;

/** The states of a lifecycle. */
public enum l91 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
