package unnamed;

/** Told of an audio stream's errors. */
public interface AudioErrorListener {
    void onError(Throwable error);
}
