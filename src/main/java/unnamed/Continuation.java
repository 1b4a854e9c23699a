package unnamed;

/** The context a collector's call runs in. */
public interface Continuation {
}
