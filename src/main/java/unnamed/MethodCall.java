package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A method-channel call: the method name and the arguments map. */
public final class MethodCall {
  public final String method;

  private final Map<?, ?> arguments;

  public MethodCall(String method, Map<?, ?> arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  /** The argument under key, or null when absent or when the call has no arguments. */
  public Object argument(String key) {
    return arguments == null ? null : arguments.get(key);
  }

  /**
   * Turns a method-channel message [method, arguments] into a call and hands it to the handler;
   * an exception it throws is answered as the error [code, message, details].
   */
  public static void dispatch(MethodCallHandler handler, Object message, BinaryMessenger.BinaryReply reply) {
    List<?> parts = (List<?>) message;
    try {
      handler.onMethodCall(new MethodCall((String) parts.get(0), (Map<?, ?>) parts.get(1)), new MethodResult(reply));
    } catch (Exception e) {
      reply.reply(Arrays.asList("error", e.getMessage(), null));
    }
  }
}
