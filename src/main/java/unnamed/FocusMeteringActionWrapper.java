package unnamed;

import java.util.List;

/** A focus and metering action: its points per kind, and the auto-reset time (0 or less: none). */
public final class FocusMeteringActionWrapper {
    /** A point normalized on its surface (0..1), and its size as a fraction of it. */
    public static final class Point {
        public final float x;
        public final float y;
        public final float size;

        public Point(float x, float y, float size) {
            this.x = x;
            this.y = y;
            this.size = size;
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
