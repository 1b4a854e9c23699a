package unnamed;

/** Receives cues with their timing. */
public interface CueSink {
  void consume(TimedCues cues);
}
