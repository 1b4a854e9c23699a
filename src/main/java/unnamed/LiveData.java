package unnamed;

import android.os.Looper;

/** A LiveData: its observers, each with its wrapper, are kept in observers. */
public class LiveData {
    public final SafeIterableMap observers = new SafeIterableMap();

    /** LiveData's observers are changed on the main thread only. */
    public static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    /** Removes observer and detaches its wrapper. */
    public void removeObserver(Observer observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = (ObserverWrapper) observers.remove(observer);
        if (removed != null) {
            removed.detach();
        }
    }
}
