package unnamed;

import java.util.List;

/**
 * Delivers a result where it is due. kind 13 completes the fetch request with its resource (on the
 * shared executor); 16 hands the copied files to the pick's handler and 17 answers the sha256 call
 * (both on the main thread).
 */
public final class FetchTask implements Runnable {
  private final int kind;
  private final Object target;
  private final Object value;

  public FetchTask(int kind, Object target, Object value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public void run() {
    switch (kind) {
      case 13:
        ((Request) value).succeed(target);
        return;
      case 16:
        ((PickResultHandler) target).accept((List<?>) value);
        return;
      default: // 17
        ((MethodResult) target).success(value);
    }
  }
}
