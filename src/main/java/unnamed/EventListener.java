package unnamed;

/** A listener whose events go to its sink (an EventSink). */
public final class EventListener {
  public final Object sink;

  public EventListener(EventSink sink) {
    this.sink = sink;
  }
}
