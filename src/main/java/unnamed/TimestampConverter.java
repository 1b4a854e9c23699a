package unnamed;

/**
 * Hands an SEI message on at its presentation time in microseconds (CameraPigeonHandler.dispatch).
 */
public interface TimestampConverter {
    void dispatch(long timeUs, ParsableBuffer buffer);
}
