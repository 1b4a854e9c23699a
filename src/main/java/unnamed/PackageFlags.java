package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
  private PackageFlags() {
  }

  /** No flags, in the flags-object form that API 33 and up take. */
  public static PackageManager.PackageInfoFlags infoFlags() {
    return PackageManager.PackageInfoFlags.of(0);
  }
}
