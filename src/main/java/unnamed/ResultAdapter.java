package unnamed;

import java.util.List;

/**
 * Decodes Dart's reply to a pigeon_newInstance message for a create call's callback. kind names
 * the API: 6 FocusMeteringAction, 12 LiveData, any other ResolutionFilter.
 */
public final class ResultAdapter implements ReplyHandler {
    private final ResultCallback callback;
    private final int kind;

    public ResultAdapter(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * A list of more than one element is an error [code, message, details]; a shorter list is
     * success. Anything else, null included, means nothing answered: "channel-error".
     */
    @Override
    public void reply(Object message) {
        String api = kind == 6 ? "FocusMeteringAction" : kind == 12 ? "LiveData" : "ResolutionFilter";
        Object value;
        if (!(message instanceof List)) {
            value = new ErrorWrapper(new ChannelError("channel-error",
                    "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax."
                            + api + ".pigeon_newInstance'.", ""));
        } else if (((List) message).size() > 1) {
            List list = (List) message;
            value = new ErrorWrapper(new ChannelError((String) list.get(0), (String) list.get(1), list.get(2)));
        } else {
            value = EmptyValue.INSTANCE;
        }
        callback.deliver(new PigeonUtils(value));
    }
}
