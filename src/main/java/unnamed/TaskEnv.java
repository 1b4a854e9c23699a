package unnamed;

/** The environment policies are selected in; policies are the ones it currently holds. */
public final class TaskEnv implements PolicyEnv {
  public final PolicyList policies = new PolicyList();

  @Override
  public PolicySnapshot snapshot() {
    return PolicySnapshot.copyOf(policies);
  }
}
