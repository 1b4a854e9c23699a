package unnamed;

/** A response carrying a list of policies. */
public final class PolicyResponse {
  private final PolicyList values;

  public PolicyResponse(PolicyList values) {
    this.values = values;
  }

  public PolicyList values() {
    return values;
  }
}
