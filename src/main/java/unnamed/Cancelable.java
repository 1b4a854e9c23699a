package unnamed;

/** Work run as one unit that gives a value (CameraPigeonHandler.call). */
public interface Cancelable {
  Object call();
}
