/*
 * Static helpers: copy moves all bytes from one stream to another, and isInForeground checks
 * whether the app's own process is currently shown in the foreground.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class AppUtils {
  private AppUtils() {
  }

  /** Copies the whole input to the output; neither is closed. */
  public static void copy(InputStream input, OutputStream output) throws IOException {
    byte[] buffer = new byte[8192];
    int read;
    // Loops until read returns -1, writing only the count just read.
    while ((read = input.read(buffer)) != -1) {
      output.write(buffer, 0, read);
    }
  }

  /** True when the app's own process runs in the foreground. */
  public static boolean isInForeground(Context context) {
    List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
    // getRunningAppProcesses can return null; that counts as not in the foreground.
    if (processes == null) {
      return false;
    }
    for (ActivityManager.RunningAppProcessInfo process : processes) {
      // The process must both have foreground importance and carry exactly the package name.
      if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && context.getPackageName().equals(process.processName)) {
        return true;
      }
    }
    return false;
  }
}
