package unnamed;

/** Takes one event. */
public interface ResultProcessor {
  void onEvent(Event event);
}
