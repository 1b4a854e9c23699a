package unnamed;

import java.util.concurrent.Executor;

/** The project's executors. */
public final class Executors {
    private static final Executor DIRECT = Runnable::run;

    private Executors() {
    }

    /** Runs each task at once, on the thread that hands it over. */
    public static Executor defaultExecutor() {
        return DIRECT;
    }
}
