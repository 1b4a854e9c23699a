package unnamed;

/** The result of the loader's background initialization, once it has finished. */
public final class InitResult {
}
