package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Focus and metering state of one camera. BackgroundTask 26 starts an action; the focus callback,
 * the 5000 ms timeout and the auto-reset (TimeoutTask) end it.
 */
public final class CameraController {
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];

    public final Camera2Session camera;
    public final CameraScheduler scheduler;
    public boolean active;
    /** The preview surface's aspect ratio; null means the crop rect's. */
    public Rational aspectRatio;
    public MeteringCaptureCallback focusCallback;
    public MeteringCaptureCallback aeCallback;
    public Request pendingAfRequest;
    public Request pendingAeRequest;
    public Future resetFuture;
    public Future timeoutFuture;
    public MeteringRectangle[] afRegions = EMPTY_RECTANGLES;
    public MeteringRectangle[] aeRegions = EMPTY_RECTANGLES;
    public MeteringRectangle[] awbRegions = EMPTY_RECTANGLES;
    public boolean focusing;
    public boolean aeLocked;
    public boolean awbLocked;
    /** The last AF state seen (CaptureResult.CONTROL_AF_STATE_*). */
    public int afState;
    /** The id of the latest action; timeout and reset tasks of older ones do nothing. */
    public long timeoutCounter;

    public CameraController(Camera2Session camera, CameraScheduler scheduler) {
        this.camera = camera;
        this.scheduler = scheduler;
    }

    /**
     * The metering rectangles of one kind's points (flag 1 AF, 2 AE, 4 AWB), at most max of them.
     * A point is normalized on a surface of the given aspect ratio, which shows the centre of the
     * crop rect; a rectangle is clipped to the crop rect, and one left empty is skipped.
     */
    public List createRegions(List points, int max, Rational aspectRatio, Rect cropRect, int flag) {
        List<MeteringRectangle> regions = new ArrayList<>();
        // A wider surface shows a band of the crop rect's height, a narrower one a band of its
        // width.
        float ratio = aspectRatio.floatValue() / ((float) cropRect.width() / cropRect.height());
        for (Object item : points) {
            if (regions.size() >= max) {
                break;
            }
            FocusMeteringActionWrapper.Point point = (FocusMeteringActionWrapper.Point) item;
            float x = point.x;
            float y = point.y;
            if (ratio > 1) {
                y = 0.5f + (y - 0.5f) / ratio;
            } else {
                x = 0.5f + (x - 0.5f) * ratio;
            }
            int centerX = cropRect.left + (int) (x * cropRect.width());
            int centerY = cropRect.top + (int) (y * cropRect.height());
            int halfWidth = (int) (point.size * cropRect.width() / 2);
            int halfHeight = (int) (point.size * cropRect.height() / 2);
            Rect rect = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            if (!rect.intersect(cropRect) || rect.width() == 0 || rect.height() == 0) {
                continue;
            }
            regions.add(new MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX));
        }
        return regions;
    }

    /** Sets the AF trigger of the next request: start, or cancel. */
    public void triggerAf(boolean start) {
        camera.afTrigger = start ? CaptureRequest.CONTROL_AF_TRIGGER_START : CaptureRequest.CONTROL_AF_TRIGGER_CANCEL;
    }

    /** Answers the pending AF request with whether focus locked, and stops watching results. */
    void completeFocus(boolean focused) {
        camera.removeCaptureCallback(focusCallback);
        focusCallback = null;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(false);
            timeoutFuture = null;
        }
        if (pendingAfRequest != null) {
            pendingAfRequest.succeed(focused);
            pendingAfRequest = null;
        }
    }

    /** The auto-reset: the action ends, its regions and locks are cleared and AF is cancelled. */
    void reset() {
        if (pendingAfRequest != null) {
            pendingAfRequest.fail(new CameraException("Cancelled by cancelFocusAndMetering()"));
            pendingAfRequest = null;
        }
        completeFocus(false);
        afRegions = EMPTY_RECTANGLES;
        aeRegions = EMPTY_RECTANGLES;
        awbRegions = EMPTY_RECTANGLES;
        focusing = false;
        aeLocked = false;
        awbLocked = false;
        triggerAf(false);
    }
}
