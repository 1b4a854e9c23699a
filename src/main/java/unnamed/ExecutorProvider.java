package unnamed;

import java.util.concurrent.Executor;

/** The shared executor for background work: one thread, made on first use. */
public final class ExecutorProvider {
  private static Executor executor;

  private ExecutorProvider() {}

  public static synchronized Executor get() {
    if (executor == null) {
      executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    }
    return executor;
  }
}
