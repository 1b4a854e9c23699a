/*
 * Throws IllegalArgumentException with the message when the condition is false; note the message
 * comes first.
 */
package unnamed;

/** Argument checks. */
public final class DataStoreFactory {
    private DataStoreFactory() {
    }

    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
