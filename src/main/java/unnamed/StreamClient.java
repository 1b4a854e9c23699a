package unnamed;

/** A client that sends notifications on its channel while its stream is active. */
public final class StreamClient {
  public final RpcClient.Channel channel;
  public volatile boolean isActive;

  public StreamClient(RpcClient.Channel channel) {
    this.channel = channel;
  }
}
