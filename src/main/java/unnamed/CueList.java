package unnamed;

import java.util.ArrayList;

/** The cues shown together over one span of time (their texts, in order). */
public final class CueList extends ArrayList<String> {
}
