package unnamed;

/** Hands an encoder's result to a sink on the sink's executor (BackgroundTask 16). */
public final class ResultDispatcher {
    public final VideoEncoder encoder;

    public ResultDispatcher(VideoEncoder encoder) {
        this.encoder = encoder;
    }
}
