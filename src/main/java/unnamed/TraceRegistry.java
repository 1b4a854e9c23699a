package unnamed;

import java.util.HashMap;

/**
 * The performance plugin's registry: running traces and HTTP metrics (sessions) by id, each kind
 * with its own id counter. FirebaseMessagingTask 8 stops and clears both.
 */
public final class TraceRegistry {
    public static final HashMap traces = new HashMap<>();
    public static final HashMap sessions = new HashMap<>();
    public static int nextTraceId;
    public static int nextId;

    /** Replies the failure, wrapped, on the call's reply channel. */
    public static void reportError(ReplyChannel replyChannel, Exception exception) {
        ThreadPool.reportError(replyChannel, exception);
    }
}
