package unnamed;

/** Told when a PendingTask completes (ChannelCallbackAdapter.onComplete). */
public interface PendingTaskListener {
    void onComplete(PendingTask task);
}
