// Stand-in for io.flutter.plugins.firebase.core.FlutterFirebasePlugin (outside code: the
// FlutterFire core library): the thread pool every Firebase plugin runs its work on.
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
  ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
