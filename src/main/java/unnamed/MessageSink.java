package unnamed;

/** Takes the messages handed to it. */
public interface MessageSink {
  void accept(Message message);
}
