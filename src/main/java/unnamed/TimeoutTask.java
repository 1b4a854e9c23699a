package unnamed;

/**
 * A scheduled end of a focus and metering action: kind 0 the focus timeout (the pending AF request
 * is answered as not focused), 1 the auto-reset. A task of an earlier action does nothing.
 */
public final class TimeoutTask implements Runnable {
    private final int kind;
    private final long id;
    private final CameraController controller;

    public TimeoutTask(int kind, long id, CameraController controller) {
        this.kind = kind;
        this.id = id;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (id != controller.timeoutCounter) {
            return;
        }
        if (kind == 0) {
            controller.timeoutFuture = null;
            controller.completeFocus(false);
        } else {
            controller.resetFuture = null;
            controller.reset();
        }
    }
}
