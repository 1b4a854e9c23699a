package unnamed;

/** The timeline a PlaybackPosition refers to; positions compare it with equals. */
public class Timeline {
}
