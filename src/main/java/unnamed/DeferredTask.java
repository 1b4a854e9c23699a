package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs when a stream-update request is done or cancelled (kind 9 is the only kind made): marks it
 * done and removes its capture callback from the session builder.
 */
public final class DeferredTask implements Runnable {
    private final AtomicBoolean done;
    private final SurfaceControllerHolder holder;
    private final StreamUpdateCallback callback;

    public DeferredTask(int kind, AtomicBoolean done, SurfaceControllerHolder holder, StreamUpdateCallback callback) {
        this.done = done;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void run() {
        done.set(true);
        holder.sessionBuilder.removeCallback(callback);
    }
}
