package unnamed;

/** An object that Dart made through an InstanceApi. */
public final class ApiCallback {
    public final InstanceApi api;

    public ApiCallback(InstanceApi api) {
        this.api = api;
    }
}
