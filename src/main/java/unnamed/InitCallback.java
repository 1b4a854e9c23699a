package unnamed;

/** Runs once the Flutter loader has finished initializing. */
public interface InitCallback extends Runnable {
}
