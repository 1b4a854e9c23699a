package unnamed;

/** An HTTP metric: URL, method and timing; stopping it logs it to its sink. */
public final class PerfCounter {
    /** The metric's record: the start time (ms since the epoch) and, once stopped, the duration. */
    public static final class Recorder {
        public final String url;
        public final String method;
        public long startMillis;
        public long durationMillis = -1;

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
        recorder.durationMillis = stopwatch.elapsedMillis();
        sink.log(recorder);
    }
}
