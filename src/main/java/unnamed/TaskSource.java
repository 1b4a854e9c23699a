package unnamed;

/** Gives a task for the value the next step works on. */
public interface TaskSource {
  AsyncResult fetch();
}
