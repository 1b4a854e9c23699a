package unnamed;

/** An operation whose completion is set once the task it waits on completes. */
public final class PendingOperation {
    public final TaskCompletionSource completion;

    public PendingOperation(TaskCompletionSource completion) {
        this.completion = completion;
    }
}
