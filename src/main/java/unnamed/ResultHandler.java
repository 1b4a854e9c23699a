package unnamed;

/** The callback of the APIs whose replies ChannelCallbackAdapter kinds 12 to 22 decode. */
public interface ResultHandler extends ResultCallback {
}
