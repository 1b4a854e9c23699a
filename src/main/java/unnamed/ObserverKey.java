package unnamed;

/** An observer of an ObserverRegistry's value. */
public interface ObserverKey {
    void onNewData(Object value);
}
