package unnamed;

/** An event of a capture session, as EventListener2 receives it. */
public final class SessionEvent {
}
