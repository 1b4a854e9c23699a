package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Collections;

/** The answer to one method-channel call, sent back in the method-channel reply format. */
public final class MethodResult {
  private final BinaryMessenger.BinaryReply reply;

  public MethodResult(BinaryMessenger.BinaryReply reply) {
    this.reply = reply;
  }

  /** Success: the reply is [result]. */
  public void success(Object result) {
    reply.reply(Collections.singletonList(result));
  }

  /** Not implemented: the reply is null. */
  public void notImplemented() {
    reply.reply(null);
  }
}
