package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The core plugin's state and the maps it answers Dart with. */
public final class FirebaseCorePlugin {
  /** Set by the first initialize run; later runs await the plugins' re-initialization first. */
  public boolean initialized;

  /** The options under the keys Dart reads. */
  public static Map<String, Object> optionsToMap(FirebaseOptions options) {
    Map<String, Object> map = new HashMap<>();
    map.put("apiKey", options.apiKey);
    map.put("appId", options.applicationId);
    map.put("messagingSenderId", options.gcmSenderId);
    map.put("projectId", options.projectId);
    map.put("storageBucket", options.storageBucket);
    return map;
  }

  /** One app as Dart sees it: its name and options. */
  public Map<String, Object> appToMap(FirebaseApp app) {
    Map<String, Object> map = new HashMap<>();
    map.put("name", app.name);
    map.put("options", optionsToMap(app.options));
    return map;
  }
}
