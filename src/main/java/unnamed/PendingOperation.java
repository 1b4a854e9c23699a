package unnamed;

/** An operation whose completion is set once the task it waits on completes. */
public final class PendingOperation {
    public final TaskCompleter completion;

    public PendingOperation(TaskCompleter completion) {
        this.completion = completion;
    }
}
