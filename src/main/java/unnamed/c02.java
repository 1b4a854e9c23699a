package unnamed;

/** A failure built by the create methods before d02.a makes it a result. */
public final class c02 extends ErrorWrapper {
    public c02(Throwable exception) {
        super(exception);
    }
}
