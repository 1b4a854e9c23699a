package unnamed;

/** A transport context: the backend that events go to, their priority and the extras. */
public final class TransportContextInfo {
    public final String backendName;
    public final PriorityMapping priority;
    public final byte[] extras;

    TransportContextInfo(String backendName, PriorityMapping priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
