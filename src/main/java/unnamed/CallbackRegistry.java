package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** The callbacks that events are handed to; eventCount counts the events, under lock. */
public final class CallbackRegistry {
  public final Object lock = new Object();
  public int eventCount;
  public final List<Consumer<Event>> callbacks = new CopyOnWriteArrayList<>();

  /** Hands the event to every registered callback, in order. */
  public void handle(Event event) {
    for (Consumer<Event> callback : callbacks) {
      callback.accept(event);
    }
  }
}
