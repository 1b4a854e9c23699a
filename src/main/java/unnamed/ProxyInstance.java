package unnamed;

/** An object that Dart made through CameraPigeonHandler's message handler. */
public final class ProxyInstance {
    public final PigeonInstanceCreator creator;

    public ProxyInstance(PigeonInstanceCreator creator) {
        this.creator = creator;
    }
}
