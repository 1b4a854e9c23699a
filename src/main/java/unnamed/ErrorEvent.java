package unnamed;

/** A failed result: the value it was for and the error. */
public final class ErrorEvent {
  public final String value;
  public final Throwable error;

  public ErrorEvent(String value, Throwable error) {
    this.value = value;
    this.error = error;
  }
}
