package unnamed;

import android.util.Log;

/** Reports errors that are handled where they happen, to the log. */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    /** Reports a handled error under its code. */
    public static void reportException(String code, Throwable error) {
        Log.e(TAG, code, error);
    }

    /** Reports an error that stops what was running. */
    public static void reportFatal(Throwable error) {
        Log.e(TAG, "Fatal error", error);
    }
}
