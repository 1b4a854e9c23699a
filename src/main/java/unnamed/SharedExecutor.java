package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The executor that releases audio tracks, shared by its users: the last one
 * (BackgroundTask 2) shuts it down.
 */
public final class SharedExecutor {
    public static final Object LOCK = new Object();
    public static int refCount;
    public static ExecutorService executor;

    private SharedExecutor() {
    }
}
