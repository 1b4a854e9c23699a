package unnamed;

/**
 * Starts the work that completes a Request and gives back a label for it
 * (ChannelCallbackAdapter.fetch).
 */
public interface RequestResolver {
    Object fetch(Request request);
}
