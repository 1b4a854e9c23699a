package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A lifecycle owner that is its own lifecycle: getLifecycle() gives it, currentState is its current
 * state, and addObserver(observer) attaches an observer to it.
 */
public class LifecycleOwner {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final List<ObserverWrapper> observers = new ArrayList<>();

    public LifecycleOwner getLifecycle() {
        return this;
    }

    public void addObserver(ObserverWrapper observer) {
        observers.add(observer);
    }
}
