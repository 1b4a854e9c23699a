package unnamed;

/** Runs after a PendingTask and gives the next value (ChannelCallbackAdapter.then). */
public interface PendingTaskContinuation {
    Object then(PendingTask task);
}
