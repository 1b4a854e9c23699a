package unnamed;

/** Marks a handler kept for a cancellation (see CancelHandler); it names its target in toString. */
public interface Cancellable {
}
