package unnamed;

/**
 * Receives an int code together with data tied to it.
 */
public interface ResultCallback {
  void receive(int code, Object data);
}
