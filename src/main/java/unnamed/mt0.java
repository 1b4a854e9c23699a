package unnamed;

import java.util.List;

/**
 * A FocusMeteringAction: its metering points for AF (a), AE (b) and AWB (c), and the auto-cancel
 * duration in milliseconds (d; 0 or less turns auto-cancel off).
 */
public final class mt0 {
    public final List a;
    public final List b;
    public final List c;
    public final long d;

    public mt0(List a, List b, List c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
