package unnamed;

/** Holds the value that a continuation hands on. */
public interface ReplyFuture {
    Object getValue();
}
