package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The session log's thread pool, and its error reply. */
public final class ThreadPool {
  public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

  /** Replies the failure, wrapped, on the call's reply channel. */
  public static void reportError(ReplyChannel replyChannel, Exception exception) {
    replyChannel.reply(new PigeonUtils(new ErrorWrapper(exception)));
  }
}
