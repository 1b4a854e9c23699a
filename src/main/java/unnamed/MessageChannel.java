package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A handler with its store and worker. As a rollouts handler (CameraPigeonHandler.onConfigReady) it
 * has the config cache, an Executor worker and its subscribers; as the uploader's rescheduler
 * (CameraPigeonHandler.call) it has the EventStore and a ContextBuilder as worker.
 */
public final class MessageChannel {
    public final Object store;
    public final Object cache;
    public final Object worker;
    public final Set subscribers = Collections.synchronizedSet(new HashSet<>());

    public MessageChannel(Object store, Object cache, Object worker) {
        this.store = store;
        this.cache = cache;
        this.worker = worker;
    }
}
