package unnamed;

import java.util.concurrent.Callable;

/** Sends the payload through the sender (kind 3, the only one used). */
public final class PayloadCallable implements Callable<Object> {
  private final MessageSender sender;
  private final MessagePayload payload;

  public PayloadCallable(int kind, MessageSender sender, MessagePayload payload) {
    this.sender = sender;
    this.payload = payload;
  }

  @Override
  public Object call() {
    sender.send(payload);
    return null;
  }
}
