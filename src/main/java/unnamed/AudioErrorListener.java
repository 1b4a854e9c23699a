package unnamed;

/**
 * The listener of an audio stream's errors, kept by its input; nothing in the project tells it one.
 */
public interface AudioErrorListener {
}
