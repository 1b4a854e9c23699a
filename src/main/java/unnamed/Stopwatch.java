package unnamed;

/** Wall-clock start time and elapsed time, in milliseconds. */
public final class Stopwatch {
    public long startTime;

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public long elapsedMillis() {
        return System.currentTimeMillis() - startTime;
    }
}
