package unnamed;

/** A camera's CameraControl, as the host hands it to Dart. */
public final class CameraControl {
}
