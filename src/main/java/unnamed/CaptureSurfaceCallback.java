package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** Hands a capture session's events to the app's session callback (BackgroundTask 5). */
public final class CaptureSurfaceCallback {
    public final CameraCaptureSession.StateCallback callback;

    public CaptureSurfaceCallback(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
