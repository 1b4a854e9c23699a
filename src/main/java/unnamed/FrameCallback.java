package unnamed;

/** Schedules a completion after a delay in milliseconds. */
public interface FrameCallback {
    void schedule(long delay, Completer proc);
}
