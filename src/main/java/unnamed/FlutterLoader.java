package unnamed;

/** The Flutter loader configuration that a ConfigHolder keeps; nothing reads its members. */
public final class FlutterLoader {
}
