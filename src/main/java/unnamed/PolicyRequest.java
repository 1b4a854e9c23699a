package unnamed;

/** A request for policies, made by the holder whose tracker takes the response. */
public final class PolicyRequest {
  public final ConfigHolder holder;

  public PolicyRequest(ConfigHolder holder) {
    this.holder = holder;
  }
}
