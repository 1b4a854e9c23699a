package unnamed;

import android.os.Handler;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs camera tasks later on the camera thread's handler; a cancelled one does nothing when its
 * time comes.
 */
public final class CameraScheduler {
    private final Handler handler;

    public CameraScheduler(Handler handler) {
        this.handler = handler;
    }

    public Future<?> schedule(Runnable task, long delay, TimeUnit unit) {
        FutureTask<Object> future = new FutureTask<>(task, null);
        handler.postDelayed(future, unit.toMillis(delay));
        return future;
    }
}
