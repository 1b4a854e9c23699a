package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named Firebase app with its options; every app made is kept in instances, in the order made.
 */
public final class FirebaseApp {
  public static final String DEFAULT_APP_NAME = "[DEFAULT]";
  public static final Object lock = new Object();
  public static final Map<String, FirebaseApp> instances = new LinkedHashMap<>();

  public final String name;
  public final FirebaseOptions options;
  public final Context context;

  private FirebaseApp(String name, FirebaseOptions options, Context context) {
    this.name = name;
    this.options = options;
    this.context = context;
  }

  /** Makes the app and registers it under its name. */
  public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
    synchronized (lock) {
      FirebaseApp app = new FirebaseApp(name, options, context.getApplicationContext());
      instances.put(name, app);
      return app;
    }
  }

  /** The default app, or null when none has been made. */
  public static FirebaseApp getInstance() {
    synchronized (lock) {
      return instances.get(DEFAULT_APP_NAME);
    }
  }
}
