package unnamed;

/** A store's app link, its web page and the store app's package. */
public final class StoreLink {
  public final String appLink;
  public final String webLink;
  public final String storePackage;

  public StoreLink(String appLink, String webLink, String storePackage) {
    this.appLink = appLink;
    this.webLink = webLink;
    this.storePackage = storePackage;
  }
}
