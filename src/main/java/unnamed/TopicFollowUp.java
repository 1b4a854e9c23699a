package unnamed;

/**
 * Follows TopicStep's request as ManagerCallback follows the manager's: the delete is done (no
 * value).
 */
public final class TopicFollowUp implements AsyncResult.Step {
  public TopicFollowUp(TopicClient client, int kind) {
  }

  @Override
  public Object apply(Object response) {
    return null;
  }
}
