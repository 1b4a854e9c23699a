package unnamed;

/** Thrown for an HTTP method that has no name; the int is the argument that had no match. */
public final class UnknownMethodException extends RuntimeException {
    public UnknownMethodException(int argument) {
        super("No name for the HTTP method (argument " + argument + ")");
    }
}
