/*
 * Completes a TaskCompletionSource from whatever thread runs it, in one of two modes chosen by
 * which constructor was called. Mode 0 loads FirebaseOptions from resources and returns them as a
 * map. Mode 1 initializes every registered FirebaseApp and returns their results in a list. In
 * both modes a missing context, or any other Exception, is set on the completion instead of being
 * thrown, so run does not throw an Exception to its executor.
 */
package unnamed;

import android.content.Context;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FirebaseInitTask implements Runnable {
  public final int mode;
  public final TaskCompletionSource callback;
  public final FirebaseCorePlugin plugin;
  public final Context context;
  
  /**
   * Putting the callback before the plugin selects mode 0, which does not read the plugin.
   */
  public FirebaseInitTask(Context context, TaskCompletionSource callback, FirebaseCorePlugin plugin) {
    this.mode = 0;
    this.context = context;
    this.callback = callback;
    this.plugin = plugin;
  }
  
  /**
   * Putting the plugin before the callback selects mode 1.
   */
  public FirebaseInitTask(Context context, FirebaseCorePlugin plugin, TaskCompletionSource callback) {
    this.mode = 1;
    this.context = context;
    this.plugin = plugin;
    this.callback = callback;
  }
  
  @Override
  public final void run() {
    switch(this.mode) {
      case 0:
    {
        Context context = this.context;
        TaskCompletionSource completion = this.callback;
        
        try {
          if (context == null) {
            throw new IllegalStateException("FlutterFirebaseCorePlugin is not attached to an engine");
          }

          FirebaseOptions options = FirebaseOptions.fromResource(context);
          // Missing options settle the completion with an exception rather than a null result.
          if (options == null) {
            completion.setException(
                new Exception(
                    "Failed to load FirebaseOptions from resource. Check that you have defined values.xml correctly."));
          } else {
            completion.setResult(
                FirebaseCorePlugin.optionsToMap(
                    options));
          }
        } catch (Exception e) {
          completion.setException(e);
        }
        break;
    }
      default:
    {
        Context context = this.context;
        FirebaseCorePlugin plugin = this.plugin;
        TaskCompletionSource completion = this.callback;
        
        try {
          if (context == null) {
            throw new IllegalStateException("FlutterFirebaseCorePlugin is not attached to an engine");
          }

          // The first run only sets the flag. Each later run blocks until the plugin registry
          // reports that reinitialization has finished, and only then lists the apps.
          if (!plugin.initialized) {
            plugin.initialized = true;
          } else {
            Tasks.await(
                FlutterFirebasePluginRegistry.didReinitializeFirebaseCore());
          }

          List<FirebaseApp> list;
          // The app registry is copied under its own lock, so the loop works on a fixed snapshot
          // even if apps are added or removed meanwhile.
          synchronized (FirebaseApp.lock) {
            list = new ArrayList<>(FirebaseApp.instances.values());
          }
          ArrayList tasks = new ArrayList<>(list.size());
          for (final FirebaseApp firebaseApp : list) {
            Objects.requireNonNull(firebaseApp);
            TaskCompletionSource appCompletion = new TaskCompletionSource();
            // Each app's work is submitted to the cached pool and awaited at once, so apps are
            // processed one at a time in snapshot order. If an await throws, the catch below ends
            // the loop and no list is set.
            FlutterFirebasePlugin.cachedThreadPool.execute(
                    new AppInitTask(firebaseApp, appCompletion, plugin));

            tasks.add(
                    Tasks.await(
                        appCompletion.task));
          }
          completion.setResult(tasks);
        } catch (Exception e) {
          completion.setException(e);
        }
        break;
    }
    }
  }
}
