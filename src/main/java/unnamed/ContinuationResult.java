package unnamed;

/** The value that ChannelCallbackAdapter.then hands on. */
public interface ContinuationResult {
}
