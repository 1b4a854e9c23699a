// Stand-in for io.flutter.view.FlutterView (outside code: the Flutter engine's view type that
// SurfaceController.attachView takes). Only the type is used.
package io.flutter.view;

public class FlutterView {
}
