package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.util.Objects;

/** Small shared helpers: closing after a failure, equality, logging. */
public final class Closeables {
  private Closeables() {
  }

  /** Closes after a failure; a failure to close is added to it as suppressed. */
  public static void closeSuppressed(Closeable closeable, Throwable failure) {
    try {
      closeable.close();
    } catch (Throwable closeFailure) {
      failure.addSuppressed(closeFailure);
    }
  }

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static void log(String tag, String message) {
    Log.d(tag, message);
  }

  public static void logWithException(String tag, String message, Throwable error) {
    Log.w(tag, message, error);
  }

  /** Reports a late-initialized property read before it was set. */
  public static void throwUninitialized(String property) {
    throw new IllegalStateException("lateinit property " + property + " has not been initialized");
  }
}
