package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Observers of a value, each with the executor it is told on; observer holds the current value. */
public final class ObserverRegistry {
    public final Map<ObserverKey, java.util.concurrent.Executor> observers = new ConcurrentHashMap<>();
    public Object observer;

    public ObserverRegistry(Object value) {
        this.observer = value;
    }
}
