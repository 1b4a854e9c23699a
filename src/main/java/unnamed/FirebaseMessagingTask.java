/*
 * Runs one Firebase-related action chosen by an integer kind and reports the outcome through a
 * TaskCompletionSource. Kinds 3, 4, 5 and 7 work through FirebaseMessaging.getInstance(): they
 * fetch a token, delete it, run a TokenTask or unregister. Kind 8 stops and clears every entry in
 * TraceRegistry's two maps. Kinds 0, 1, 2, 6 and 9 complete at once with null or an empty map, and
 * any other kind hands the completer to FlutterFirebasePluginRegistry.completeReinitialization.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.Trace;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * Runs one action chosen by kind. Every branch except 6 and the default passes a result to
 * completer.setResult, or passes any caught exception to completer.setException.
 */
public final class FirebaseMessagingTask implements Runnable {
  /**
   * Selects the branch in run; any value outside 0 to 9, negative ones included, falls to the
   * default branch.
   */
  public final int kind;
  /**
   * Receives the outcome of run; the caller observes it through this source's task.
   */
  public final TaskCompletionSource completer;

  public FirebaseMessagingTask(int kind, TaskCompletionSource completer) {
    this.kind = kind;
    this.completer = completer;
  }

  /**
   * Builds a task fixed at kind 3, the branch that fetches the messaging token and replies with it
   * inside a map.
   */
  public FirebaseMessagingTask(ExecutorContext context, TaskCompletionSource completer) {
    this(3, completer);
  }

  @Override
  public final void run() {
    // Call SDK and complete completer
    switch (this.kind) {
      case 0:
        try {
          // Kinds 0 and 9 both complete with a new, empty HashMap, so the caller gets a non-null
          // map rather than null.
          HashMap counters = new HashMap<>();
          this.completer.setResult(counters);
        } catch (Exception e) {
          this.completer.setException(e);
        }
        return;
      case 1:
        try {
          // Kinds 1 and 2 complete with null and call nothing in the SDK.
          this.completer.setResult(null);
        } catch (Exception e) {
          this.completer.setException(e);
        }
        return;
      case 2:
        {
          try {
            this.completer.setResult(null);
          } catch (Exception e) {
            this.completer.setException(e);
          }
          return;
        }
      // Case 3 fails when isInstallationIdEnabled() is true and case 5 when false; the two check the
      // same flag in opposite ways.
      case 3:
        try {
          final FirebaseMessaging instance = FirebaseMessaging.getInstance();
          final AsyncResult future;
          if (instance.topicClient.isInstallationIdEnabled()) {
            future = AsyncResults.forException(new IllegalStateException("API disabled. Please use {@link #register()} instead or enable this API by removing {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} from your app's manifest."));
          } else {
            // TokenTask gets 2 as its third argument here and 1 in case 5; the token comes back
            // through func.task.
            final TaskCompletionSource func = new TaskCompletionSource();
            instance.executor.execute(new TokenTask(instance, func, 2));
            future = func.task;
          }
          // Any exception from awaiting goes to the catch below, so no map is built and the
          // completer gets setException instead.
          final String token = (String) AsyncResults.await(future);
          // The reply carries the token under the key "token".
          final AbstractMap map = new SizedMap(0);
          map.put("token", token);
          this.completer.setResult(map);
        } catch (Exception e) {
          this.completer.setException(e);
        }
        return;
      case 4:
        try {
          // The value from deleteToken is discarded; only success or failure matters, and success
          // completes with null.
          AsyncResults.await(FirebaseMessaging.getInstance().deleteToken());
          this.completer.setResult(null);
        } catch (Exception e) {
          this.completer.setException(e);
        }
        return;
      case 5:
        try {
          final FirebaseMessaging instance = FirebaseMessaging.getInstance();
          final AsyncResult future;
          if (!instance.topicClient.isInstallationIdEnabled()) {
            future = AsyncResults.forException(new IllegalStateException("API disabled. Please enable it by adding {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} to your app's manifest."));
          } else {
            final TaskCompletionSource func = new TaskCompletionSource();
            instance.executor.execute(new TokenTask(instance, func, 1));
            future = func.task;
          }
          AsyncResults.await(future);
          this.completer.setResult(null);
        } catch (Exception e) {
          this.completer.setException(e);
        }
        return;
      // This is the only branch with no try, so an exception from setResult propagates out of run.
      case 6:
        this.completer.setResult(null);
        return;
      case 7:
        try {
          // As in case 4, the awaited value is dropped and success completes with null.
          AsyncResults.await(FirebaseMessaging.getInstance().unregister());
          this.completer.setResult(null);
        } catch (Exception e) {
          this.completer.setException(e);
        }
        return;
      case 8:
        {
          // The local named counters holds TraceRegistry.sessions, whose values are cast to
          // PerfCounter, while t holds the Trace values.
          final HashMap counters = TraceRegistry.sessions;
          final HashMap t = TraceRegistry.traces;
          // Every trace and every metric is stopped before the maps are cleared, so
          // nothing registered survives this call.
          try {
            // If a stop throws, the remaining entries are not stopped, neither map is cleared, and
            // the exception goes to setException.
            for (final Object value : t.values()) {
              ((Trace) value).stop();
            }
            t.clear();
            for (final Object value : counters.values()) {
              ((PerfCounter) value).stop();
            }
            counters.clear();
            this.completer.setResult(null);
          } catch (Exception e) {
            this.completer.setException(e);
          }
          return;
        }
      case 9:
        {
          try {
            this.completer.setResult(new HashMap<>());
          } catch (Exception e) {
            this.completer.setException(e);
          }
          return;
        }
      default:
        // Completion here is left entirely to completeReinitialization, with no local try around
        // it.
        FlutterFirebasePluginRegistry.completeReinitialization(this.completer);
    }
  }
}
