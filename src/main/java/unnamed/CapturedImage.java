package unnamed;

/** One image acquired from an image reader (Event); closing it gives its slot back. */
public final class CapturedImage {
    public final long timestamp;
    private final Event reader;
    public boolean closed;

    CapturedImage(Event reader, long timestamp) {
        this.reader = reader;
        this.timestamp = timestamp;
    }

    public void close() {
        if (!closed) {
            closed = true;
            reader.release();
        }
    }
}
