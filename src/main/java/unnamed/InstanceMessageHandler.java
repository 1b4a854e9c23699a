package unnamed;

/** Takes a message from Dart and answers it once on reply (ChannelCallbackAdapter.onMessage). */
public interface InstanceMessageHandler {
    void onMessage(Object message, Reply reply);
}
