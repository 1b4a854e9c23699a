/*
 * Runs tasks on an inner ThreadPoolExecutor that starts with one thread and an unbounded queue.
 * updatePoolSize replaces the pool if it has been shut down, then resizes it to the number of
 * entries in a source, with a minimum of one. Swapping the executor and submitting to it happen
 * under the same lock, so execute never hands work to an executor while it is being replaced.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResizableExecutor implements Executor {
  /**
   * One thread factory is shared by all instances.
   */
  public static final PriorityThreadFactory threadFactory = new PriorityThreadFactory(1);
  public final Object lock = new Object();

  public ThreadPoolExecutor executor;

  public ResizableExecutor() {
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            /* corePoolSize= */ 1,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 0L,
            /* unit= */ TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(),
            threadFactory);
    executor.setRejectedExecutionHandler(new RejectionHandler());

    this.executor = executor;
  }

  public final void updatePoolSize(Measurable source) {
    Objects.requireNonNull(source);

    ThreadPoolExecutor executor;
    synchronized (lock) {
      // A shut-down pool is replaced with a fresh one-thread pool, so later work can still run
      // after a shutdown.
      if (this.executor.isShutdown()) {
        ThreadPoolExecutor executor2 =
            new ThreadPoolExecutor(
                /* corePoolSize= */ 1,
                /* maximumPoolSize= */ 1,
                /* keepAliveTime= */ 0L,
                /* unit= */ TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                threadFactory);
        executor2.setRejectedExecutionHandler(new RejectionHandler());

        this.executor = executor2;
      }

      executor = this.executor;
    }

    // For example, growing from 1 thread to 4 entries sets core to min(4, 1) = 1, then max to 4,
    // then core to 4. Shrinking from 4 to 2 sets core 2, max 2, core 2. Zero entries still gives
    // one thread.
    int poolSize = Math.max(1, source.getEntries().size());
    // Sizing happens outside the lock, on the executor read under it. A shrink lowers the core
    // size first, as the maximum may never go below it.
    executor.setCorePoolSize(Math.min(poolSize, executor.getCorePoolSize()));
    executor.setMaximumPoolSize(poolSize);
    executor.setCorePoolSize(poolSize);
  }

  @Override
  public final void execute(Runnable runnable) {
    Objects.requireNonNull(runnable);

    synchronized (lock) {
      // Submitting while holding the lock ensures the task reaches the executor currently stored
      // in the field.
      executor.execute(runnable);
    }
  }
}
