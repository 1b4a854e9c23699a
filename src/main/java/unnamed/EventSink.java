package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Queues the events sent to it, in order, for their reader. */
public final class EventSink {
  public final BlockingQueue<Event2> events = new LinkedBlockingQueue<>();

  public void send(Event2 event) {
    events.add(event);
  }
}
