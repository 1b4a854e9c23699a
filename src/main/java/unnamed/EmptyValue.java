package unnamed;

/** The value of a call that succeeds with nothing to return. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
