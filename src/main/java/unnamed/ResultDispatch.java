package unnamed;

/** Delivers the empty success to a sink (kind 1 is the only kind made). */
public final class ResultDispatch implements Runnable {
    private final ResultSink sink;

    public ResultDispatch(ResultSink sink, int kind) {
        this.sink = sink;
    }

    @Override
    public void run() {
        sink.deliver(new PigeonUtils(EmptyValue.INSTANCE));
    }
}
