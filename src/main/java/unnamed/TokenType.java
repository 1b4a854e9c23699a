package unnamed;

/** What a token is made for: the app (its options) whose sender it belongs to. */
public final class TokenType {
  public final FirebaseOptions options;

  public TokenType(FirebaseOptions options) {
    this.options = options;
  }
}
