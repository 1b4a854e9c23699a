package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes the load's outcome to the callback, then shuts the loading executor down. */
public final class CompatCallback {
  private final FontLoadCallback callback;
  private final ThreadPoolExecutor executor;

  public CompatCallback(FontLoadCallback callback, ThreadPoolExecutor executor) {
    this.callback = callback;
    this.executor = executor;
  }

  public void onLoaded(byte[] font) {
    try {
      callback.onLoaded(font);
    } finally {
      executor.shutdown();
    }
  }

  public void onFailed(Throwable error) {
    try {
      callback.onFailed(error);
    } finally {
      executor.shutdown();
    }
  }
}
