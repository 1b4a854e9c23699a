package unnamed;

/** Takes Dart's reply to a pigeon_newInstance message (CameraPigeonHandler.onPigeonMessage). */
public interface FutureFunction {
    void onPigeonMessage(Object reply);
}
