package unnamed;

/** A proxy API whose objects Dart makes (ChannelCallbackAdapter kinds 10 and 20). */
public final class InstanceApi {
    public final PigeonProxy registrar;

    public InstanceApi(PigeonProxy registrar) {
        this.registrar = registrar;
    }
}
