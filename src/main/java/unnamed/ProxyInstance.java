package unnamed;

/** An object that Dart made through CameraPigeonHandler's message handler. */
public final class ProxyInstance {
    /** creator is the creator whose handler made it; nothing reads it back. */
    public ProxyInstance(PigeonInstanceCreator creator) {
    }
}
