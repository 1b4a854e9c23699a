// Stand-in for Flutter's BinaryMessenger (outside code: the Flutter engine). Messages pass as plain
// objects instead of encoded bytes: this host has no Dart side to encode for.
package io.flutter.plugin.common;

public interface BinaryMessenger {
  /** Receives the answer to a message; null when no handler took it. */
  interface BinaryReply {
    void reply(Object reply);
  }

  /** Takes the messages that arrive on one channel. */
  interface BinaryMessageHandler {
    void onMessage(Object message, BinaryReply reply);
  }

  void send(String channel, Object message, BinaryReply callback);

  void setMessageHandler(String channel, BinaryMessageHandler handler);
}
