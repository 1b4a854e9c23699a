package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The start of the token's delete chain: the token kept for the app, read on the messaging
 * executor.
 */
public final class TaskChain implements TaskSource {
  private final FirebaseMessaging messaging;

  public TaskChain(FirebaseMessaging messaging) {
    this.messaging = messaging;
  }

  @Override
  public AsyncResult fetch() {
    return AsyncResults.call(messaging.executor, messaging::storedToken);
  }
}
