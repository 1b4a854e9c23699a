package unnamed;

/** Numeric helpers. */
public final class FieldKeys {
    private FieldKeys() {
    }

    /** value held within [min, max]. */
    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
