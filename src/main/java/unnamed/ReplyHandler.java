package unnamed;

/** Takes a reply that came back on a channel. */
public interface ReplyHandler {
  void reply(Object message);
}
