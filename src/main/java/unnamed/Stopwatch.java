package unnamed;

/** The wall-clock start time, in milliseconds. */
public final class Stopwatch {
    public long startTime;

    public void start() {
        startTime = System.currentTimeMillis();
    }
}
