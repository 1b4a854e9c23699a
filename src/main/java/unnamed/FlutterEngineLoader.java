package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The Flutter loader. initResultFuture is the background initialization's future (giving an
 * InitResult); ensureInitializationComplete finishes initialization with its result
 * (FlutterLoaderRunnable calls it on the main thread).
 */
public final class FlutterEngineLoader {
  public final Future<InitResult> initResultFuture;
  public InitResult result;

  public FlutterEngineLoader(Future<InitResult> initResultFuture) {
    this.initResultFuture = initResultFuture;
  }

  /** Finishes initialization with the background result; the arguments are unused here. */
  public void ensureInitializationComplete(Context applicationContext, String[] args) {
    try {
      result = initResultFuture.get();
    } catch (InterruptedException | ExecutionException e) {
      throw new RuntimeException(e);
    }
  }
}
