package unnamed;

/** A source of the emoji font; addCallback starts loading and reports to the callback. */
public interface EmojiFontProvider {
  void addCallback(CompatCallback callback);
}
