// Stand-in for Flutter's DartExecutor (outside code: the Flutter engine). It is the engine's
// messenger: a message sent on a channel goes to the handler registered for that channel, and its
// reply is handed back; a channel without a handler replies null, as the engine does.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;
import java.util.Map;

public final class DartExecutor implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

  @Override
  public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  @Override
  public void send(String channel, Object message, BinaryReply callback) {
    BinaryMessageHandler handler;
    synchronized (this) {
      handler = handlers.get(channel);
    }
    BinaryReply reply = callback != null ? callback : r -> { };
    if (handler == null) {
      reply.reply(null);
    } else {
      handler.onMessage(message, reply);
    }
  }
}
