package unnamed;

/** String helpers. */
public final class TextConcat {
    /** The parts, each as String.valueOf gives it, one after another. */
    public static String join(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
