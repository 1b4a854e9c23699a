package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

/** Finds the emoji font provider: a content provider of a system app that serves the font. */
public final class FontProviderUtils {
  private FontProviderUtils() {}

  /** The first system provider answering LOAD_EMOJI_FONT, or null when the device has none. */
  public static ProviderResult getFontProvider(Context context) {
    Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
    for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
      ProviderInfo provider = info.providerInfo;
      if ((provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
        return new ProviderResult(new EmojiFontLoader(context, provider.authority));
      }
    }
    return null;
  }
}
