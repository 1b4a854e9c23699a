package unnamed;

/** The configuration a ConfigHolder keeps: the policy tracker and the environment it selects in. */
public final class FlutterLoader {
  public final TopicManager topics;
  public final TaskEnv env;

  public FlutterLoader(TopicManager topics, TaskEnv env) {
    this.topics = topics;
    this.env = env;
  }
}
