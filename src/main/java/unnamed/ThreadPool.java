package unnamed;

/** The session log's error reply. */
public final class ThreadPool {
  /** Replies the failure, wrapped, on the call's reply channel. */
  public static void reportError(ReplyChannel replyChannel, Exception exception) {
    replyChannel.reply(new PigeonUtils(new ErrorWrapper(exception)));
  }
}
