package unnamed;

import java.util.function.Supplier;

/** Makes its component on the first get() and returns that one every time. */
public final class LazyProvider {
    private final Supplier<Object> factory;
    private Object component;

    public LazyProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (component == null) {
            component = factory.get();
        }
        return component;
    }
}
