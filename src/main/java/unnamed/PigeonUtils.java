package unnamed;

/**
 * The result of a call: value is the answer, or an ErrorWrapper when the call failed.
 */
public final class PigeonUtils {
    public final Object value;

    public PigeonUtils(Object value) {
        this.value = value;
    }
}
