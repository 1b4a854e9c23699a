package unnamed;

/** Sets the session's value on the tracker's worker (kind 29 is the only kind made). */
public final class SessionTask implements Runnable {
    public final int kind;
    public final SessionTracker tracker;
    public final String value;

    public SessionTask(int kind, SessionTracker tracker, String value) {
        this.kind = kind;
        this.tracker = tracker;
        this.value = value;
    }

    @Override
    public void run() {
        tracker.value = value;
    }
}
