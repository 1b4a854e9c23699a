package unnamed;

/** Something to dispose when a cancellation comes; CancelHandler prints it. */
public interface DisposeHandle {
}
