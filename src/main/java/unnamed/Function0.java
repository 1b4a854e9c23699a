package unnamed;

/** A function of no arguments: invoke gives its value. */
public interface Function0 {
  Object invoke();
}
