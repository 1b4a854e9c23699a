package unnamed;

/** Kind 10 (the only kind made): hands the task's config, when there is one, to the rollouts subscriber. */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final MessageChannel channel;
    public final Task task;
    public final RolloutsSubscriber subscriber;

    public ListenerTask(int kind, MessageChannel channel, Task task, RolloutsSubscriber subscriber) {
        this.kind = kind;
        this.channel = channel;
        this.task = task;
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        if (task.result != null) {
            subscriber.onRolloutsStateChanged(task.result);
        }
    }
}
