package unnamed;

import android.content.Intent;
import android.os.PowerManager;

/**
 * The wake lock held while a wakeful intent is handled. An intent marked with EXTRA_WAKEFUL holds
 * it until completeIntent, which releases it once for that intent.
 */
public final class WakeLockHelper {
    public static final String EXTRA_WAKEFUL = "unnamed.WakeLockHelper.wakefulintent";
    public static PowerManager.WakeLock wakeLock;

    public static synchronized void completeIntent(Intent intent) {
        if (intent.getBooleanExtra(EXTRA_WAKEFUL, false)) {
            intent.putExtra(EXTRA_WAKEFUL, false);
            wakeLock.release();
        }
    }
}
