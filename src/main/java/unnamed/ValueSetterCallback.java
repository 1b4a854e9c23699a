package unnamed;

/** Stores the received value in the holder and then throws. */
public final class ValueSetterCallback implements xp0 {
  public final int kind;
  public final xx1 holder;

  public ValueSetterCallback(xx1 holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  /**
   * Both branches store newValue in holder.F before throwing c, so the value is kept although the
   * call never returns normally.
   */
  @Override
  public final Object h(Object newValue, d10 context) {
    switch (this.kind) {
      case 0:
        this.holder.F = newValue;
        throw new c(this);
      default:
        this.holder.F = newValue;
        throw new c(this);
    }
  }
}
