package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** What the device reports about the push service. */
public final class SystemInfo {
  private final Context context;

  public SystemInfo(Context context) {
    this.context = context;
  }

  /** The installed push service's version code; 0 when it is not installed. */
  public int getVersionCode() {
    try {
      return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  /** The sender id the token is for: the app's options' sender id. */
  public static String forType(TokenType type) {
    return type.options.gcmSenderId;
  }
}
