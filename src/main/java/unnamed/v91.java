package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A lifecycle owner that is its own lifecycle: b() gives it, c is its current state, and
 * b(observer) attaches an observer to it.
 */
public class v91 {
    public l91 c = l91.INITIALIZED;
    public final List<eb1> observers = new ArrayList<>();

    public v91 b() {
        return this;
    }

    public void b(eb1 observer) {
        observers.add(observer);
    }
}
