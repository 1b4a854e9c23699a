package unnamed;

import java.util.concurrent.Executor;

/**
 * Where a result is mapped: kind 1 (the only one used) maps it on the thread that completes the
 * task.
 */
public final class ResultMapper implements Executor {
  public ResultMapper(int kind) {
  }

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
