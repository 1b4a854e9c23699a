package unnamed;

/** Reads the push service's answer to TopicStep's request, as the manager's callback does. */
public final class TopicFollowUp implements AsyncResult.Step {
  private final TopicClient client;

  public TopicFollowUp(TopicClient client, int kind) {
    this.client = client;
  }

  @Override
  public Object apply(Object response) throws Exception {
    return new ManagerCallback(client.manager, 3).apply(response);
  }
}
