package unnamed;

/**
 * Follows the manager's token delete: once the push service has answered, the delete is done (no
 * value).
 */
public final class ManagerCallback implements AsyncResult.Step {
  public ManagerCallback(TopicManager manager, int kind) {
  }

  @Override
  public Object apply(Object response) {
    return null;
  }
}
