package unnamed;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Keeps the objects known to both sides under their identifiers, both ways. Dart picks the
 * identifiers of the objects it makes; the host numbers its own from 65536 up, apart from Dart's.
 */
public final class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    /** The object registered under identifier, or null. */
    public synchronized Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    /** Registers an object that Dart made under Dart's identifier, which must be unused. */
    public synchronized void addInstance(long identifier, Object instance) {
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    /** Registers a host object under the next host identifier and returns it. */
    public synchronized long addHostCreatedInstance(Object instance) {
        long identifier = nextIdentifier++;
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
        return identifier;
    }
}
