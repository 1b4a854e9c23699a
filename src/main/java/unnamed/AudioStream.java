package unnamed;

/** An audio stream over its recording input. */
public final class AudioStream {
    public final AudioInput input;

    public AudioStream(AudioInput input) {
        this.input = input;
    }
}
