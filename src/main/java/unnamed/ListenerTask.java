/*
 * When run, passes task.result to the subscriber; the kind and channel arguments are taken but not
 * kept.
 */
package unnamed;

/** Hands the task's config to the rollouts subscriber. */
public final class ListenerTask implements Runnable {
    public final Task task;
    public final RolloutsSubscriber subscriber;

    public ListenerTask(int kind, MessageChannel channel, Task task, RolloutsSubscriber subscriber) {
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        // The result is read when run, not when the task is built.
        subscriber.onRolloutsStateChanged(task.result);
    }
}
