package unnamed;

import android.os.Looper;

/** A LiveData: its observers, each with its wrapper, are kept in b. */
public class gs0 {
    public final q22 b = new q22();

    /** LiveData's observers are changed on the main thread only. */
    public static void a(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    /** Removes observer and detaches its wrapper. */
    public void i(vm1 observer) {
        a("removeObserver");
        eb1 removed = (eb1) b.remove(observer);
        if (removed != null) {
            removed.detach();
        }
    }
}
