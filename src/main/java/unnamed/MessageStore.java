package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's kept messaging tokens, one per sender, in SharedPreferences. */
public final class MessageStore {
  private final SharedPreferences prefs;

  public MessageStore(Context context) {
    this.prefs = context.getSharedPreferences("firebase_messaging_store", Context.MODE_PRIVATE);
  }

  public String getToken(String sender) {
    return prefs.getString("token|" + sender, null);
  }

  public void saveToken(String sender, String token) {
    prefs.edit().putString("token|" + sender, token).commit();
  }

  /** Removes the sender's token (the given one, which its callers have just read). */
  public void deleteToken(String token, String sender) {
    prefs.edit().remove("token|" + sender).commit();
  }
}
