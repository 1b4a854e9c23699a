package unnamed;

/** An object that Dart made through an InstanceApi. */
public final class ApiCallback {
    /** api is the API that made it; nothing reads it back. */
    public ApiCallback(InstanceApi api) {
    }
}
