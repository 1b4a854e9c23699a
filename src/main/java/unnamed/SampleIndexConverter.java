package unnamed;

/** Converts a time in nanoseconds to a sample index (ChannelCallbackAdapter.convert). */
public interface SampleIndexConverter {
    long convert(long nsec);
}
