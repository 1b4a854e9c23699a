package unnamed;

/** Hands a result straight to a create call's callback. */
public final class ReplyDispatcher {
    /**
     * Gives result to reply (a ResultCallback). api names the API whose call it answers; the
     * result carries any error itself.
     */
    public static void deliver(String api, Object reply, PigeonUtils result) {
        ((ResultCallback) reply).deliver(result);
    }
}
