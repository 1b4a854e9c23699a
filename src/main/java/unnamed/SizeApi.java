package unnamed;

/** The proxy API of Size, whose objects Dart makes (ChannelCallbackAdapter kind 24). */
public final class SizeApi {
    public final PigeonProxy registrar;

    public SizeApi(PigeonProxy registrar) {
        this.registrar = registrar;
    }
}
