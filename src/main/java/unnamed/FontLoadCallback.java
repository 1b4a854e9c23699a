package unnamed;

/** Told once whether the emoji font loaded (its bytes) or failed. */
public interface FontLoadCallback {
  void onLoaded(byte[] font);

  void onFailed(Throwable error);
}
