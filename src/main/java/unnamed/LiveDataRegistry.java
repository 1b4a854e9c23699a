package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Live data: the values posted to it, in order, and the owners observing it. */
public final class LiveDataRegistry {
  /** The foreground message queue, made on the first foreground delivery. */
  public static LiveDataRegistry instance;

  public final List<Object> values = new ArrayList<>();
  public final List<LifecycleObserverOwner> owners = new ArrayList<>();

  public synchronized void enqueue(Object value) {
    values.add(value);
  }

  /** Adds the owner as an observer. */
  public synchronized void observe(LifecycleObserverOwner owner) {
    owners.add(owner);
  }
}
