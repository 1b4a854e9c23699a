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

  /**
   * The sender id the token is for: the options' sender id, else the number in the app id
   * ("1:&lt;number&gt;:android:…"); null when neither gives one.
   */
  public static String forType(TokenType type) {
    FirebaseOptions options = type.options;
    if (options.gcmSenderId != null) {
      return options.gcmSenderId;
    }
    String[] parts = options.applicationId.split(":");
    return parts.length > 1 ? parts[1] : null;
  }
}
