package unnamed;

/** Told when a Task completes (CameraPigeonHandler.onComplete). */
public interface CompletionListener {
    void onComplete(Task task);
}
