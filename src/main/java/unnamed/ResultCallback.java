package unnamed;

/**
 * Receives the result of a call to Dart: a PigeonUtils holding the value or an ErrorWrapper.
 */
public interface ResultCallback {
  void deliver(PigeonUtils result);
}
