package unnamed;

/** The owner of delayed completions: each one completes while holding controlLock. */
public final class Controller {
    public final Object controlLock = new Object();
}
