package unnamed;

/** A store's app link (F), its web page (G) and the store app's package (H). */
public final class StoreLink {
  public final String F;
  public final String G;
  public final String H;

  public StoreLink(String appLink, String webLink, String storePackage) {
    this.F = appLink;
    this.G = webLink;
    this.H = storePackage;
  }
}
