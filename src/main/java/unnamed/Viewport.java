package unnamed;

import android.graphics.Rect;

/** The viewport the camera's use cases share: the crop rect on the sensor. */
public final class Viewport {
    private final Rect cropRect;

    public Viewport(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public Rect cropRect() {
        return cropRect;
    }
}
