package unnamed;

/** Runs after a Task and gives the next value (CameraPigeonHandler.then). */
public interface TaskContinuation {
    Object then(Task task);
}
