package unnamed;

/** An event sent through an EventSink. */
public final class Event2 {
}
