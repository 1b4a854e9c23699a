package unnamed;

/** Stores the received value in the holder and then throws. */
public final class ValueSetterCallback implements FlowCollector {
  public final int kind;
  public final ObjectRef holder;

  public ValueSetterCallback(ObjectRef holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  /**
   * Both branches set holder.element to newValue before throwing, so the value is kept although the
   * call never returns normally.
   */
  @Override
  public final Object emit(Object newValue, Continuation context) {
    switch (this.kind) {
      case 0:
        this.holder.element = newValue;
        throw new AbortFlowException(this);
      default:
        this.holder.element = newValue;
        throw new AbortFlowException(this);
    }
  }
}
