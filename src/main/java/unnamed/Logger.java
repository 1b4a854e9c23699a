package unnamed;

import android.util.Log;

/** The camera's log. */
public final class Logger {
    private static final String TAG = "CameraX";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs a rejected argument, with an IllegalArgumentException for its stack trace. */
    public static void illegalArgument(String message) {
        Log.e(TAG, message, new IllegalArgumentException(message));
    }

    /** Logs a call made in the wrong state, with an IllegalStateException for its stack trace. */
    public static void illegalState(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }
}
