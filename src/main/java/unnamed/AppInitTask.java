package unnamed;

/** Initializes one app for Dart: completes with the plugin's map of the app, or the failure. */
public final class AppInitTask implements Runnable {
  private final FirebaseApp app;
  private final TaskCompletionSource completion;
  private final FirebaseCorePlugin plugin;

  public AppInitTask(FirebaseApp app, TaskCompletionSource completion, FirebaseCorePlugin plugin) {
    this.app = app;
    this.completion = completion;
    this.plugin = plugin;
  }

  @Override
  public void run() {
    try {
      completion.setResult(plugin.appToMap(app));
    } catch (Exception e) {
      completion.setException(e);
    }
  }
}
