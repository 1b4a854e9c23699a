package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the received messages that carry a notification, and hands messages to sinks. */
public final class MessageDispatcher {
  private static MessageDispatcher instance;

  public final List<PushMessage> messages = new ArrayList<>();

  public static synchronized MessageDispatcher getInstance() {
    if (instance == null) {
      instance = new MessageDispatcher();
    }
    return instance;
  }

  public synchronized void enqueue(PushMessage message) {
    messages.add(message);
  }

  /** Hands the message to the sink. */
  public static void dispatch(Message message, MessageSink sink) {
    sink.accept(message);
  }
}
