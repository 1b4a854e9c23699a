package unnamed;

/** The SystemServices API of the camera plugin. */
public final class SystemServicesProxyApi {
    public final PigeonProxy registrar;

    public SystemServicesProxyApi(PigeonProxy registrar) {
        this.registrar = registrar;
    }
}
