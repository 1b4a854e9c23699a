package unnamed;

/** The topic a token delete is followed by a subscription to. */
public final class TopicMessage {
  public final String topic;

  public TopicMessage(String topic) {
    this.topic = topic;
  }
}
