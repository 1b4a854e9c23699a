// Stand-in for Flutter's FlutterEngine (outside code: the Flutter engine). It runs no Dart; it
// only holds the messenger that the app's channels are registered on.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
  private final DartExecutor dartExecutor = new DartExecutor();

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }
}
