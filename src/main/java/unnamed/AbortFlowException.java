package unnamed;

/** Thrown by a collector to stop the collection once a value is taken; its owner is not kept. */
public final class AbortFlowException extends RuntimeException {
  public AbortFlowException(Object owner) {
    super("Flow was aborted, no more elements needed");
  }
}
