/*
 * Watches the repeating captures of a session builder. When a result's streamUpdate tag equals the
 * request's hash code, it removes itself from the builder and succeeds the request with null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Completes a stream-update request once a capture result carries the request's tag. */
public final class StreamUpdateCallback {
    private final AtomicBoolean done;
    private final Request request;
    private final SurfaceControllerHolder holder;

    public StreamUpdateCallback(AtomicBoolean done, Request request, SurfaceControllerHolder holder) {
        this.done = done;
        this.request = request;
        this.holder = holder;
    }

    public void onCaptureCompleted(TagBundle result) {
        Object tag = result.tags.get("androidx.camera.video.VideoCapture.streamUpdate");
        // getAndSet lets only the first matching result act, even if captures complete on several
        // threads.
        if (Integer.valueOf(request.hashCode()).equals(tag) && !done.getAndSet(true)) {
            holder.sessionBuilder.removeCallback(this);
            request.succeed(null);
        }
    }
}
