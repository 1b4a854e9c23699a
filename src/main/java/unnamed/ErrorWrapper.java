package unnamed;

/** A failure, as the value of a PigeonUtils result. */
public class ErrorWrapper {
    public final Throwable exception;

    public ErrorWrapper(Throwable exception) {
        this.exception = exception;
    }
}
