package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns an input into a future result (ChannelCallbackAdapter.apply). */
public interface FutureTransform {
    ListenableFuture apply(Object input);
}
