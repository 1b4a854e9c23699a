/*
 * Holds a single FlutterLoader reference, set once in the constructor.
 */
package unnamed;

public final class ConfigHolder {
  public final FlutterLoader config;

  public ConfigHolder(FlutterLoader config) {
    this.config = config;
  }
}
