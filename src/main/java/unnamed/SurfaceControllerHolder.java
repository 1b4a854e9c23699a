// A plain stand-in for the camera device: a video stream's capture session, whose completed
// captures the device side reports.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the session config builder of a video capture's stream. */
public final class SurfaceControllerHolder {
    public final SessionBuilder sessionBuilder = new SessionBuilder();

    /** Builds a capture session config: its tags and its repeating capture callbacks. */
    public static final class SessionBuilder {
        public final TagBundle tagBundle = new TagBundle();
        public final List<StreamUpdateCallback> callbacks = new CopyOnWriteArrayList<>();

        public void addCallback(StreamUpdateCallback callback) {
            callbacks.add(callback);
        }

        public void removeCallback(StreamUpdateCallback callback) {
            callbacks.remove(callback);
        }

        /** A repeating capture completed: each callback sees the tags it was taken with. */
        public void captureCompleted(TagBundle result) {
            for (StreamUpdateCallback callback : callbacks) {
                callback.onCaptureCompleted(result);
            }
        }
    }
}
