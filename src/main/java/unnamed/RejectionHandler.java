package unnamed;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Logs a task that ResizableExecutor's executor rejected (it is shut down); the task is dropped.
 */
public final class RejectionHandler implements RejectedExecutionHandler {
  @Override
  public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
    Log.e("ResizableExecutor", "A task was rejected: " + runnable);
  }
}
