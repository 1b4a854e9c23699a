package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Messaging's link to the push service: what it reports, where the token comes from, the manager.
 */
public final class TopicClient {
  private final FirebaseMessaging messaging;
  public final SystemInfo sysInfo;
  public final TaskSource taskProvider;
  public final TopicManager manager;
  /** The installation id API (register/unregister) is on; the token API is then off. */
  public final boolean installationIdEnabled;

  public TopicClient(FirebaseMessaging messaging, SystemInfo sysInfo, TaskSource taskProvider,
      TopicManager manager, boolean installationIdEnabled) {
    this.messaging = messaging;
    this.sysInfo = sysInfo;
    this.taskProvider = taskProvider;
    this.manager = manager;
    this.installationIdEnabled = installationIdEnabled;
  }

  public boolean isAutoInit() {
    return messaging.autoInitEnabled;
  }

  public boolean isInstallationIdEnabled() {
    return installationIdEnabled;
  }
}
