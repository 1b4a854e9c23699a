package unnamed;

import android.util.Rational;

import java.util.List;

/** A focus and metering action: its points per kind, and the auto-reset time (0 or less: none). */
public final class FocusMeteringActionWrapper {
    /**
     * A point normalized on its surface (0..1), its size as a fraction of it, the kinds it meters
     * (1 AF, 2 AE, 4 AWB) and the surface's aspect ratio (null: the camera's).
     */
    public static final class Point {
        public final float x;
        public final float y;
        public final float size;
        public final int modes;
        public final Rational aspectRatio;

        public Point(float x, float y, float size, int modes, Rational aspectRatio) {
            this.x = x;
            this.y = y;
            this.size = size;
            this.modes = modes;
            this.aspectRatio = aspectRatio;
        }
    }

    public final List afPoints;
    public final List aePoints;
    public final List awbPoints;
    public final long durationMs;

    public FocusMeteringActionWrapper(List afPoints, List aePoints, List awbPoints, long durationMs) {
        this.afPoints = afPoints;
        this.aePoints = aePoints;
        this.awbPoints = awbPoints;
        this.durationMs = durationMs;
    }
}
