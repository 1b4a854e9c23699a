package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a TransportContextInfo (backend name, priority, extras). Used as the upload scheduler
 * (CameraPigeonHandler.call's worker), it keeps each scheduled context with its attempt number.
 */
public final class ContextBuilder {
    public String backendName;
    public PriorityMapping priority;
    public byte[] extras;

    /** Contexts scheduled for upload, with their attempt number, in the order first scheduled. */
    public final Map<TransportContextInfo, Integer> scheduled = new LinkedHashMap<>();

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TransportContextInfo build() {
        return new TransportContextInfo(backendName, priority, extras);
    }

    public synchronized void schedule(TransportContextInfo context, int attempt, boolean force) {
        scheduled.put(context, attempt);
    }
}
