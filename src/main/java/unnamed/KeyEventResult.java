package unnamed;

/** Told whether the framework handled a key event. */
public interface KeyEventResult {
  void onHandled(boolean handled);
}
