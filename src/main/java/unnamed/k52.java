package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/** A channel to Dart on the messenger, by name. */
public final class k52 {
    private final BinaryMessenger messenger;
    private final String name;

    /** The codec and task queue are not used: the messenger passes objects on its own thread. */
    public k52(BinaryMessenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends message on the channel; Dart's answer (null when nothing answered) goes to reply. */
    public void G(Object message, ReplyHandler reply) {
        messenger.send(name, message, reply::reply);
    }
}
