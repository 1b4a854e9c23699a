package unnamed;

/** Writes the name, with the elapsed time it was given, to the session's log. */
public final class SessionUpdateTask implements Runnable {
    public final SessionTracker tracker;
    public final long elapsedMillis;
    public final String name;

    public SessionUpdateTask(SessionTracker tracker, long elapsedMillis, String name) {
        this.tracker = tracker;
        this.elapsedMillis = elapsedMillis;
        this.name = name;
    }

    @Override
    public void run() {
        tracker.log.add(elapsedMillis + " " + name);
    }
}
