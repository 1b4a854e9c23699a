package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs when a stream-update request is done or cancelled (kind 9, the only kind): marks it done
 * and removes its capture callback from the session builder.
 */
public final class DeferredTask implements Runnable {
    private final int kind;
    private final Object done;
    private final Object holder;
    private final Object callback;

    public DeferredTask(int kind, Object done, Object holder, Object callback) {
        this.kind = kind;
        this.done = done;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((AtomicBoolean) done).set(true);
                ((SurfaceControllerHolder) holder).sessionBuilder.removeCallback((StreamUpdateCallback) callback);
        }
    }
}
