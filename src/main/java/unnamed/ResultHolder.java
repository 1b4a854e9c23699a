package unnamed;

import java.util.List;

/** Holds the listener that a finished operation's result list or error is handed to. */
public final class ResultHolder {
  public final Listener listener;

  public ResultHolder(Listener listener) {
    this.listener = listener;
  }

  /** Told once: the result list, or the error. */
  public interface Listener {
    void onSuccess(List result);

    void onError(Throwable error);
  }
}
