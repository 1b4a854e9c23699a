package unnamed;

/** Attaches work to a pending request, and answers a label for it. */
public interface DeferredHandler {
    Object registerStreamUpdates(Request request);
}
