package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Makes the executors network work runs on. */
public final class ExecutorFactory {
  private ExecutorFactory() {
  }

  /** One thread at a time, which ends after 30 s without work. */
  public static ExecutorService newExecutor() {
    return new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
  }
}
