/*
 * Only get and size are overridden, so AbstractList's add, set and remove throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** An unmodifiable copy of a list of policies. */
public final class PolicySnapshot extends AbstractList<PolicyCallback> {
  private final PolicyCallback[] policies;

  private PolicySnapshot(PolicyCallback[] policies) {
    this.policies = policies;
  }

  public static PolicySnapshot copyOf(List<PolicyCallback> policies) {
    // toArray gives a new array, so later changes to the source list don't show here.
    return new PolicySnapshot(policies.toArray(new PolicyCallback[0]));
  }

  @Override
  public PolicyCallback get(int index) {
    return policies[index];
  }

  @Override
  public int size() {
    return policies.length;
  }
}
