// Stand-in for io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry (outside code: the
// FlutterFire core library). It re-initializes the registered Firebase plugins; no plugin registers
// here (the app has no Dart side), so there is nothing to wait for.
package io.flutter.plugins.firebase.core;

import unnamed.AsyncResult;
import unnamed.FirebaseMessagingTask;
import unnamed.TaskCompletionSource;

public final class FlutterFirebasePluginRegistry {
  private FlutterFirebasePluginRegistry() {
  }

  /** Re-initializes the plugins on the thread pool (FirebaseMessagingTask's default kind). */
  public static AsyncResult didReinitializeFirebaseCore() {
    TaskCompletionSource completer = new TaskCompletionSource();
    FlutterFirebasePlugin.cachedThreadPool.execute(new FirebaseMessagingTask(-1, completer));
    return completer.task;
  }

  /** Completes once every registered plugin has re-initialized: at once, as none is registered. */
  public static void completeReinitialization(TaskCompletionSource completer) {
    completer.setResult(null);
  }
}
