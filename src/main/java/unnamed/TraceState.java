package unnamed;

/** The app-state monitor shared by every trace. */
public final class TraceState {
    private static final TraceState INSTANCE = new TraceState();

    public static TraceState getInstance() {
        return INSTANCE;
    }
}
