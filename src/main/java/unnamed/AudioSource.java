package unnamed;

import java.util.concurrent.Executor;

/** An audio source: its state, and the recording callback with the executor it runs on. */
public final class AudioSource {
    public enum State { CONFIGURED, STARTED, PAUSED, RELEASED }

    public State state = State.CONFIGURED;
    public Executor executor;
    public CompositeHolder callback;
}
