package unnamed;

/** Result helpers. */
public final class d02 {
    /** The failed result that holds failure. */
    public static PigeonUtils a(c02 failure) {
        return new PigeonUtils(failure);
    }
}
