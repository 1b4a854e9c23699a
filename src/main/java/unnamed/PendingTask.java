package unnamed;

/** A task that has completed, with its result or its exception. */
public interface PendingTask {
    boolean isSuccessful();

    Object getResult();

    /** The failure, or null (a failed task may have none). */
    Exception getException();
}
