// A plain stand-in for the camera device: its capture session, fed with capture results by the
// device side.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The project's wrapper of one camera capture session: its config, the camera's characteristics
 * and the callbacks that see each capture result. The camera device feeds onCaptureResult.
 */
public final class Camera2Session {
    /** The session configuration. */
    public static final class Config {
        public Viewport viewport;
    }

    public final Config config = new Config();
    /** The camera's characteristics, by CameraCharacteristics key. */
    public final Map<Object, Object> characteristics = new HashMap<>();
    /** The AF trigger of the next request (CaptureRequest.CONTROL_AF_TRIGGER_*). */
    public int afTrigger;
    private final List<MeteringCaptureCallback> callbacks = new CopyOnWriteArrayList<>();

    public void addCaptureCallback(MeteringCaptureCallback callback) {
        callbacks.add(callback);
    }

    public void removeCaptureCallback(MeteringCaptureCallback callback) {
        callbacks.remove(callback);
    }

    /** The time the latest settings apply from: results stamped at or after it carry them. */
    public long getTimestamp() {
        return SystemClock.elapsedRealtimeNanos();
    }

    /** The AF mode run for the one asked: it when CONTROL_AF_AVAILABLE_MODES lists it, else OFF. */
    public int readState(int afMode) {
        int[] modes = (int[]) characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes != null) {
            for (int mode : modes) {
                if (mode == afMode) {
                    return mode;
                }
            }
        }
        return CaptureRequest.CONTROL_AF_MODE_OFF;
    }

    /** A capture result from the device: its AF state and sensor timestamp, to each callback. */
    public void onCaptureResult(int afState, long timestamp) {
        for (MeteringCaptureCallback callback : callbacks) {
            callback.onCaptureResult(afState, timestamp);
        }
    }
}
