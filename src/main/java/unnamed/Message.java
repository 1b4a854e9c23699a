package unnamed;

/** A message handed to a MessageSink. */
public final class Message {
}
