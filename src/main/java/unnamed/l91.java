package unnamed;

/** The states of a lifecycle that the code here reads: only DESTROYED is told apart. */
public enum l91 {
    DESTROYED,
    INITIALIZED
}
