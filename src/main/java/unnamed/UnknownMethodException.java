package unnamed;

/** Thrown for an HTTP method that has no name; the int is the code its caller gives. */
public final class UnknownMethodException extends RuntimeException {
    public UnknownMethodException(int code) {
        super("Unknown HTTP method (code " + code + ")");
    }
}
