package unnamed;

/** One image acquired from an image reader (Event); closing it gives its slot back. */
public final class CapturedImage {
    public final long timestamp;
    private final Event reader;

    CapturedImage(Event reader, long timestamp) {
        this.reader = reader;
        this.timestamp = timestamp;
    }

    public void close() {
        reader.release();
    }
}
