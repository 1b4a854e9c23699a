package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/** A client that sends RPC messages on its channel while it is connected. */
public final class RpcClient {
  public final Channel channel;
  public volatile boolean isConnected;

  public RpcClient(Channel channel) {
    this.channel = channel;
  }

  /**
   * A named channel on a messenger; send hands a message's payload to it, with no reply awaited.
   */
  public static final class Channel {
    private final BinaryMessenger messenger;
    private final String name;

    public Channel(BinaryMessenger messenger, String name) {
      this.messenger = messenger;
      this.name = name;
    }

    public void send(RpcMessage message) {
      messenger.send(name, message.payload, null);
    }
  }
}
