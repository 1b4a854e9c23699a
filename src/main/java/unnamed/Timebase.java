package unnamed;

/** A track's sample clock: its sample rate (Hz) and its number of samples. */
public final class Timebase {
    public final long sampleRate;
    public final long sampleCount;

    public Timebase(long sampleRate, long sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
