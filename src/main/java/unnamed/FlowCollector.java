package unnamed;

/** A collector of values: emit takes one value, with the calling context. */
public interface FlowCollector {
  Object emit(Object value, Continuation context);
}
