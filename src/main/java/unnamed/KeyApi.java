package unnamed;

/** The proxy API of CaptureRequest keys (ChannelCallbackAdapter's default kind). */
public final class KeyApi {
    public final PigeonProxy registrar;

    public KeyApi(PigeonProxy registrar) {
        this.registrar = registrar;
    }
}
