package unnamed;

/** A camera's recording profile, as SurfaceController.getProfile answers it. */
public final class CameraProfile {
}
