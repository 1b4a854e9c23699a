package unnamed;

import java.util.concurrent.CompletableFuture;

/** A task: completes once with a result or a failure. */
public class yl3 extends CompletableFuture<Object> {
}
