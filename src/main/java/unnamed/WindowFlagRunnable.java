/*
 * When run, adds one flag to the activity's window if enabled and clears it otherwise, leaving
 * every other window flag as it was.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/** Sets or clears one window flag: which 1 is FLAG_KEEP_SCREEN_ON, which 0 is FLAG_SECURE. */
public final class WindowFlagRunnable implements Runnable {
  private final boolean enabled;
  private final Activity activity;
  private final int which;

  public WindowFlagRunnable(boolean enabled, Activity activity, int which) {
    this.enabled = enabled;
    this.activity = activity;
    this.which = which;
  }

  @Override
  public void run() {
    // Any value of which other than 1, not only 0, selects FLAG_SECURE.
    int flag = which == 1 ? WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON : WindowManager.LayoutParams.FLAG_SECURE;
    Window window = activity.getWindow();
    if (enabled) {
      window.addFlags(flag);
    } else {
      window.clearFlags(flag);
    }
  }
}
