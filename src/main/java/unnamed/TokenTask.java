package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/** Runs on the messaging executor: kind 1 registers (makes the token), kind 2 answers the token. */
public final class TokenTask implements Runnable {
  private final FirebaseMessaging messaging;
  private final TaskCompletionSource completer;
  private final int kind;

  public TokenTask(FirebaseMessaging messaging, TaskCompletionSource completer, int kind) {
    this.messaging = messaging;
    this.completer = completer;
    this.kind = kind;
  }

  @Override
  public void run() {
    try {
      String token = messaging.token();
      completer.setResult(kind == 2 ? token : null);
    } catch (Exception e) {
      completer.setException(e);
    }
  }
}
