package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Sends messages upstream on its executor. The push service can't be had: a sent message is kept in
 * the outbox.
 */
public final class MessageSender {
  public final Executor executor;
  public final List<MessagePayload> outbox = new ArrayList<>();

  public MessageSender(Executor executor) {
    this.executor = executor;
  }

  public void send(MessagePayload payload) {
    synchronized (outbox) {
      outbox.add(payload);
    }
  }
}
