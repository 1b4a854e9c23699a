package unnamed;

/** The performance monitoring entry point that traces and HTTP metrics are made under. */
public final class TraceProvider {
    private static final TraceProvider INSTANCE = new TraceProvider();

    public static TraceProvider getInstance() {
        return INSTANCE;
    }
}
