package unnamed;

/** Sets the session's value on the tracker's worker. */
public final class SessionTask implements Runnable {
    public final SessionTracker tracker;
    public final String value;

    public SessionTask(int kind, SessionTracker tracker, String value) {
        this.tracker = tracker;
        this.value = value;
    }

    @Override
    public void run() {
        tracker.value = value;
    }
}
