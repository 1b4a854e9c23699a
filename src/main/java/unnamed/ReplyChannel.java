package unnamed;

import java.util.function.Consumer;

/** Carries a call's reply (a wrapped result, PigeonUtils) back to the caller's callback. */
public final class ReplyChannel {
    private final Consumer<Object> callback;

    public ReplyChannel(Consumer<Object> callback) {
        this.callback = callback;
    }

    public void reply(Object wrapped) {
        callback.accept(wrapped);
    }
}
