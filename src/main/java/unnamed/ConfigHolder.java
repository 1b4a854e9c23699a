package unnamed;

/**
 * Holds the FlutterLoader given at construction; it is never replaced.
 */
public final class ConfigHolder {
  public final FlutterLoader config;
  // The policy tracker and the environment it selects in (BackgroundTask's default branch).
  public TopicManager topics;
  public TaskEnv env;

  public ConfigHolder(FlutterLoader config) {
    this.config = config;
  }
}
