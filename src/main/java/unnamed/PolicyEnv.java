package unnamed;

/** An environment that can give a snapshot of its policies. */
public interface PolicyEnv {
  PolicySnapshot snapshot();
}
