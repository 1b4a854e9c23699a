/*
 * Reads the provider's whole font stream from its content URI into a byte array on a background
 * executor, then reports either the bytes or the failure.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Loads the emoji font from the provider of the given authority (content://AUTHORITY), on the
 * executor set under lock.
 */
public final class EmojiFontLoader implements EmojiFontProvider {
  public final Object lock = new Object();
  public Executor executor;
  private final Context context;
  private final String authority;

  public EmojiFontLoader(Context context, String authority) {
    this.context = context;
    this.authority = authority;
  }

  @Override
  public void addCallback(CompatCallback callback) {
    Executor loadExecutor;
    // The executor is read under lock but used outside it, and must be set before this call.
    synchronized (lock) {
      loadExecutor = executor;
    }
    loadExecutor.execute(() -> {
      byte[] font;
      Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
      try (InputStream in = context.getContentResolver().openInputStream(uri)) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AppUtils.copy(in, out);
        font = out.toByteArray();
      } catch (Throwable t) {
        callback.onFailed(t);
        return;
      }
      callback.onLoaded(font);
    });
  }
}
