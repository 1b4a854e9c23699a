package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** Runs a function of one input on an executor, answering the future of its result. */
public final class AsyncInvoker {
    private final Executor executor;
    private final Function<Object, Object> function;

    public AsyncInvoker(Executor executor, Function<Object, Object> function) {
        this.executor = executor;
        this.function = function;
    }

    public ListenableFuture<Object> invoke(Object input) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(() -> function.apply(input));
        executor.execute(task);
        return task;
    }
}
