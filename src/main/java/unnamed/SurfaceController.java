/*
 * Declares attaching a FlutterView, per-integer support and profile queries, and release.
 */
package unnamed;

public interface SurfaceController {
  void attachView(io.flutter.view.FlutterView view);
  boolean isSupported(int param);
  CameraProfile getProfile(int param);
  void release();
}
