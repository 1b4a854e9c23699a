package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/** Runs on the messaging executor: kind 1 registers (makes the token), kind 2 answers the token. */
public final class on0 implements Runnable {
  private final FirebaseMessaging messaging;
  private final dh2 completer;
  private final int kind;

  public on0(FirebaseMessaging messaging, dh2 completer, int kind) {
    this.messaging = messaging;
    this.completer = completer;
    this.kind = kind;
  }

  @Override
  public void run() {
    try {
      String token = messaging.token();
      completer.b(kind == 2 ? token : null);
    } catch (Exception e) {
      completer.a(e);
    }
  }
}
