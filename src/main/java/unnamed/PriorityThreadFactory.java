package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads that run at the given Java priority. */
public final class PriorityThreadFactory implements ThreadFactory {
  public final int priority;

  public PriorityThreadFactory(int priority) {
    this.priority = priority;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable);
    thread.setPriority(priority);
    return thread;
  }
}
