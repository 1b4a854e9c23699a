// Stand-in for io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry (outside code: the
// FlutterFire core library). Holds the registered Firebase plugins and re-initializes them.
package io.flutter.plugins.firebase.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.FirebaseMessagingTask;
import unnamed.dh2;
import unnamed.yl3;

public final class FlutterFirebasePluginRegistry {
  private static final Map<String, FlutterFirebasePlugin> plugins = new LinkedHashMap<>();

  private FlutterFirebasePluginRegistry() {
  }

  public static void registerPlugin(String channelName, FlutterFirebasePlugin plugin) {
    synchronized (plugins) {
      plugins.put(channelName, plugin);
    }
  }

  /** Re-initializes every registered plugin on the thread pool (FirebaseMessagingTask's default kind). */
  public static yl3 didReinitializeFirebaseCore() {
    dh2 completer = new dh2();
    FlutterFirebasePlugin.cachedThreadPool.execute(new FirebaseMessagingTask(-1, completer));
    return completer.a;
  }

  /** Waits for each plugin's re-initialization in turn; the first failure fails the completer. */
  public static void a(dh2 completer) {
    List<FlutterFirebasePlugin> list;
    synchronized (plugins) {
      list = new ArrayList<>(plugins.values());
    }
    try {
      for (FlutterFirebasePlugin plugin : list) {
        plugin.didReinitializeFirebaseCore().get();
      }
      completer.b(null);
    } catch (Exception e) {
      completer.a(e);
    }
  }
}
