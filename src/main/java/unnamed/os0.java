package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The Flutter loader. h is the background initialization's future (giving an ns0); a finishes
 * initialization with its result (FlutterLoaderRunnable calls it on the main thread).
 */
public final class os0 {
  public final Future<ns0> h;
  public ns0 result;

  public os0(Future<ns0> h) {
    this.h = h;
  }

  /** Finishes initialization with the background result; the arguments are unused here. */
  public void a(Context applicationContext, String[] args) {
    try {
      result = h.get();
    } catch (InterruptedException | ExecutionException e) {
      throw new RuntimeException(e);
    }
  }
}
