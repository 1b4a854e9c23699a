package unnamed;

import android.content.Context;

/** What emoji font loading needs: the context whose packages are searched for the provider. */
public final class EmojiConfig {
  public final Context context;

  public EmojiConfig(Context context) {
    this.context = context;
  }
}
