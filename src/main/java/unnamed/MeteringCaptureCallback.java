package unnamed;

import android.hardware.camera2.CaptureResult;

/** Watches capture results after a focus and metering start, and answers the pending AF request. */
public final class MeteringCaptureCallback {
    private final CameraController controller;
    /** The camera runs AF in AUTO mode, so a focus lock can be seen. */
    private final boolean afAuto;
    private final long since;

    public MeteringCaptureCallback(CameraController controller, boolean afAuto, long since) {
        this.controller = controller;
        this.afAuto = afAuto;
        this.since = since;
    }

    public void onCaptureResult(int afState, long timestamp) {
        // Results taken before the new regions applied say nothing about them.
        if (timestamp < since) {
            return;
        }
        controller.afState = afState;
        if (!controller.focusing) {
            controller.completeFocus(false);
        } else if (!afAuto) {
            controller.completeFocus(true);
        } else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
            controller.completeFocus(true);
        } else if (afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
            controller.completeFocus(false);
        }
    }
}
