package unnamed;

/** Completes a piece of work when its time comes. */
public interface Completer {
    void complete();
}
