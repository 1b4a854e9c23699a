package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * A message from the push service: its data, with the notification under "gcm.notification." keys.
 */
public final class PushMessage {
  private static final String NOTIFICATION_PREFIX = "gcm.notification.";
  public final Bundle data;

  public PushMessage(Bundle data) {
    this.data = data;
  }

  /** The notification's fields without the prefix, or null when the message has none. */
  public Bundle getNotification() {
    Bundle notification = null;
    for (String key : data.keySet()) {
      if (key.startsWith(NOTIFICATION_PREFIX)) {
        if (notification == null) {
          notification = new Bundle();
        }
        notification.putString(key.substring(NOTIFICATION_PREFIX.length()), data.getString(key));
      }
    }
    return notification;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeBundle(data);
  }
}
