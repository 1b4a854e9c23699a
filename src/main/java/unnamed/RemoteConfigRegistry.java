package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Remote config instances by name; each has its rollouts handler, which runs on the registry's
 * worker.
 */
public final class RemoteConfigRegistry implements RemoteConfigInterop {
    /** One named remote config instance. */
    public static final class Instance {
        public final MessageChannel rolloutsHandler;

        Instance(MessageChannel rolloutsHandler) {
            this.rolloutsHandler = rolloutsHandler;
        }
    }

    private final Executor worker;
    private final Map<String, Instance> instances = new HashMap<>();

    public RemoteConfigRegistry(Executor worker) {
        this.worker = worker;
    }

    public synchronized Instance getInstance(String name) {
        return instances.computeIfAbsent(name, key -> new Instance(new MessageChannel(null, new ConfigCache(), worker)));
    }
}
