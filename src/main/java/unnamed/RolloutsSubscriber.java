package unnamed;

/** Receives the active rollouts config each time it is handed on; keeps the latest. */
public final class RolloutsSubscriber {
    public volatile Object state;

    public void onRolloutsStateChanged(Object config) {
        state = config;
    }
}
