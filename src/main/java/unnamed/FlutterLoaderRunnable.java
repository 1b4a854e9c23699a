/*
 * Finishes Flutter engine loading in two hops. Kind 0 waits for the loader's initialization
 * result, then posts a kind 1 copy of itself to the main looper. That copy completes
 * initialization with the application context and posts the callback to the supplied handler. If
 * the wait fails, kind 0 logs, reports a fatal error, and the callback is never posted.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class FlutterLoaderRunnable implements Runnable {
  public final FlutterEngineLoader loader;
  public final Context context;
  public final Handler handler;
  public final InitCallback callback;
  public final int kind;

  public FlutterLoaderRunnable(
      FlutterEngineLoader loader,
      Context context,
      Handler handler,
      InitCallback callback,
      int kind) {
    this.kind = kind;
    this.loader = loader;
    this.context = context;
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      // Wait for initialization task to complete.
      case 0:
        try {
          this.loader.initResultFuture.get();
        } catch (Exception e) {
          Log.e("FlutterLoader", "Flutter initialization failed.", e);
          ErrorReporter.reportFatal(e);
          return;
        }
        // The final initialization step must be done on the app's main thread.
        final int sdk_int = Build.VERSION.SDK_INT;
        final Looper mainLooper = Looper.getMainLooper();
        // Handler.createAsync exists from API 28 on; older releases fall back to a plain Handler
        // on the same main looper.
        final Handler mainLooperHandler =
            (sdk_int >= 28) ? Handler.createAsync(mainLooper) : new Handler(mainLooper);
        mainLooperHandler.post(
            new FlutterLoaderRunnable(
                this.loader, this.context, this.handler, this.callback, 1));
        return;
      default:
        // Any kind other than 0 lands here.
        this.loader.ensureInitializationComplete(this.context.getApplicationContext(), null);
        this.handler.post(this.callback);
    }
  }
}
