package unnamed;

/** A list of cues with the span it is shown: start and duration, end = start + duration. */
public final class TimedCues {
  public final CueList cueList;
  public final long startTimeUs;
  public final long durationUs;
  public final long endTimeUs;

  public TimedCues(CueList cueList, long startTimeUs, long durationUs) {
    this.cueList = cueList;
    this.startTimeUs = startTimeUs;
    this.durationUs = durationUs;
    this.endTimeUs = startTimeUs + durationUs;
  }
}
