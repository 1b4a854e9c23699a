// Stand-in for io.flutter.plugins.firebase.core.FlutterFirebasePlugin (outside code: the FlutterFire
// core library). A Firebase plugin, and the thread pool every plugin runs its work on.
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public interface FlutterFirebasePlugin {
  ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

  /** Done once the plugin has dropped its state after Firebase core re-initialized. */
  Future<?> didReinitializeFirebaseCore();
}
