package unnamed;

/** The emoji font provider found on the device. */
public final class ProviderResult {
  public final EmojiFontProvider provider;

  public ProviderResult(EmojiFontProvider provider) {
    this.provider = provider;
  }
}
