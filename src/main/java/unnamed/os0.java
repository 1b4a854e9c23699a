package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The Flutter loader. h is the background initialization's future (giving an ns0); a finishes
 * initialization, on the main thread only, once that future is done.
 */
public final class os0 {
  public final Future<ns0> h;
  public ns0 result;

  public os0(Future<ns0> h) {
    this.h = h;
  }

  /** Finishes initialization with the background result; the arguments are unused here. */
  public void a(Context applicationContext, String[] args) {
    if (result != null) {
      return;
    }
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Initialization must be finished on the main thread");
    }
    try {
      result = h.get();
    } catch (InterruptedException | ExecutionException e) {
      throw new RuntimeException(e);
    }
  }
}
