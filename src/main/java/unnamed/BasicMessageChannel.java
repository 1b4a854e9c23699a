package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/** A channel to Dart on the messenger, by name. */
public final class BasicMessageChannel {
    private final BinaryMessenger messenger;
    private final String name;

    /** The codec and task queue are not used: the messenger passes objects on its own thread. */
    public BasicMessageChannel(BinaryMessenger messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends message on the channel; Dart's answer (null when nothing answered) goes to reply. */
    public void send(Object message, ReplyHandler reply) {
        messenger.send(name, message, reply::reply);
    }
}
