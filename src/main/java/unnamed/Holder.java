package unnamed;

/** Holds a value that may be set later; get() is null until then. */
public final class Holder {
    public volatile Object value;

    public Object get() {
        return value;
    }
}
