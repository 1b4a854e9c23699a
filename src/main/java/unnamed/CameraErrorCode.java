/*
 * Lists camera error kinds, each with a fixed integer code from 0 to 7 that matches its
 * declaration order.
 */
package unnamed;

public enum CameraErrorCode {
  CAMERA_DISABLED(0),
  CAMERA_FATAL_ERROR(1),
  CAMERA_IN_USE(2),
  DO_NOT_DISTURB_MODE_ENABLED(3),
  MAX_CAMERAS_IN_USE(4),
  OTHER_RECOVERABLE_ERROR(5),
  STREAM_CONFIG(6),
  UNKNOWN(7);

  public static final CaptureEvent lookup = new CaptureEvent(2);

  public final int code;

  CameraErrorCode(int code) {
    this.code = code;
  }
}
