package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

/**
 * The executor that releases audio tracks, shared by its users: the first makes it, the last one
 * (BackgroundTask 2) shuts it down.
 */
public final class SharedExecutor {
    public static final Object LOCK = new Object();
    public static int refCount;
    public static ExecutorService executor;

    private SharedExecutor() {
    }

    /** Flushes and releases the track off this thread; pending is told on this thread's looper. */
    public static void release(AudioTrack track, PendingAudioTrack pending) {
        Handler handler = new Handler(Looper.myLooper());
        synchronized (LOCK) {
            if (executor == null) {
                executor = java.util.concurrent.Executors.newSingleThreadExecutor();
            }
            refCount++;
            executor.execute(new BackgroundTask(2, track, handler, pending));
        }
    }
}
