package unnamed;

/** A message for an RPC channel; payload is what goes out on it. */
public final class RpcMessage {
  public final Object payload;

  public RpcMessage(Object payload) {
    this.payload = payload;
  }
}
