package unnamed;

/** An HTTP metric: URL, method and start time; stopping it logs it to its sink. */
public final class PerfCounter {
    /** The metric's record: URL, method and the start time (ms since the epoch). */
    public static final class Recorder {
        public final String url;
        public final String method;
        public long startMillis;

        Recorder(String url, String method) {
            this.url = url;
            this.method = method;
        }

        public void record(long startMillis) {
            this.startMillis = startMillis;
        }
    }

    public final Recorder recorder;
    public final MetricSink sink;
    public final Stopwatch stopwatch;

    public PerfCounter(String url, String method, MetricSink sink, Stopwatch stopwatch) {
        this.recorder = new Recorder(url, method);
        this.sink = sink;
        this.stopwatch = stopwatch;
    }

    public void stop() {
        sink.log(recorder);
    }
}
