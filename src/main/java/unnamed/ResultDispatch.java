package unnamed;

/** Delivers to a sink: kind 1 (the only kind) the empty success. */
public final class ResultDispatch implements Runnable {
    private final ResultSink sink;
    private final int kind;

    public ResultDispatch(ResultSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                sink.deliver(new PigeonUtils(EmptyValue.INSTANCE));
        }
    }
}
