/*
 * Sends camera warnings to Android's log under the given tag.
 */
package unnamed;

import android.util.Log;

/** The camera's log. */
public final class CameraLog {
    private CameraLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
