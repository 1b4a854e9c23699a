package unnamed;

import android.os.Bundle;

import java.util.concurrent.Executor;

/**
 * Sends requests to the push service for a source (a TokenType), and tracks the policies of a
 * source (a PolicyConfig): the items of the last response, its first policy and callback, and the
 * current one.
 */
public final class TopicManager {
  public final Object source;
  private final Executor executor;
  public PolicySnapshot items;
  public PolicyCallback first;
  public PolicyCallback callback;
  public PolicyCallback current;

  public TopicManager(Object source, Executor executor) {
    this.source = source;
    this.executor = executor;
  }

  /**
   * Sends the request for the sender, on the manager's executor. The push service can't be had: the
   * request (a token delete, the only one sent) is answered with an empty bundle.
   */
  public AsyncResult sendRequest(String sender, Bundle request, boolean autoInit) {
    return AsyncResults.call(executor, Bundle::new);
  }

  /**
   * The policy to make current: the first one when the environment holds it, else the earliest of
   * the items it holds; null when it holds none.
   */
  public static PolicyCallback select(TaskEnv env, PolicySnapshot items, PolicyCallback first, PolicyConfig config) {
    if (first != null && env.policies.contains(first)) {
      return first;
    }
    for (PolicyCallback policy : items) {
      if (env.policies.contains(policy)) {
        return policy;
      }
    }
    return null;
  }

  /**
   * Drops the current policy once the environment no longer holds it, so the next response selects
   * again.
   */
  public void update(PolicySnapshot envPolicies) {
    if (current != null && !envPolicies.contains(current)) {
      current = null;
    }
  }
}
