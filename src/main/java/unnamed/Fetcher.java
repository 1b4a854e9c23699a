package unnamed;

/** Told when a provider's value can be fetched (CameraPigeonHandler.onConfigReady). */
public interface Fetcher {
    void onConfigReady(LazyProvider provider);
}
