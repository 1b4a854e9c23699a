package unnamed;

/** The remote config component as other Firebase parts see it (RemoteConfigRegistry). */
public interface RemoteConfigInterop {
}
