package unnamed;

/** Takes a message from Dart and answers it once on reply (CameraPigeonHandler.handleMessage). */
public interface MessageHandler {
    void handleMessage(Object message, Reply reply);
}
