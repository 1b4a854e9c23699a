package unnamed;

/** Accepts one event (for CameraPigeonHandler, a TimedCues). */
public interface EventConsumer {
  void accept(Object event);
}
