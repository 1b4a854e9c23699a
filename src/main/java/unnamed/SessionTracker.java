package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The session's state: its value and its log, both changed only on the worker in workers.main.
 * Log lines are the elapsed milliseconds since startMillis, a space, and the name.
 */
public final class SessionTracker {
    /** The tracker's workers; main is the Dispatcher that session changes run on. */
    public static final class Workers {
        public final Object main;

        Workers(Object main) {
            this.main = main;
        }
    }

    public final Workers workers;
    public final long startMillis = System.currentTimeMillis();
    public volatile String value;
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public SessionTracker(Dispatcher main) {
        this.workers = new Workers(main);
    }
}
