package unnamed;

import java.util.Arrays;
import java.util.Objects;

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

    /** Contexts with the same backend name, priority and extras are one context. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportContextInfo)) {
            return false;
        }
        TransportContextInfo that = (TransportContextInfo) other;
        return Objects.equals(backendName, that.backendName) && priority == that.priority && Arrays.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, priority, Arrays.hashCode(extras));
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
