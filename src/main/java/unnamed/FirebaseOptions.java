package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** The options that identify the app to Firebase, as the app's string resources give them. */
public final class FirebaseOptions {
  public final String apiKey;
  public final String applicationId;
  public final String gcmSenderId;
  public final String projectId;
  public final String storageBucket;

  public FirebaseOptions(String apiKey, String applicationId, String gcmSenderId, String projectId, String storageBucket) {
    this.apiKey = apiKey;
    this.applicationId = applicationId;
    this.gcmSenderId = gcmSenderId;
    this.projectId = projectId;
    this.storageBucket = storageBucket;
  }

  /** Reads the options strings by name; null when the app id is missing. */
  public static FirebaseOptions fromResource(Context context) {
    String appId = read(context, "google_app_id");
    if (appId == null) {
      return null;
    }
    return new FirebaseOptions(read(context, "google_api_key"), appId, read(context, "gcm_defaultSenderId"),
        read(context, "project_id"), read(context, "google_storage_bucket"));
  }

  private static String read(Context context, String name) {
    Resources resources = context.getResources();
    int id = resources.getIdentifier(name, "string", context.getPackageName());
    return id == 0 ? null : resources.getString(id);
  }
}
