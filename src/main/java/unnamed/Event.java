// A plain stand-in for the image reader device: the camera's frames arrive through onFrame.
package unnamed;

import java.util.ArrayDeque;

/**
 * An image reader: frames arrive from the camera, and at most maxImages may be held (acquired and
 * not closed) at once.
 */
public final class Event {
    private final int maxImages;
    private int acquired;
    private final ArrayDeque<Long> frames = new ArrayDeque<>();

    public Event(int maxImages) {
        this.maxImages = maxImages;
    }

    /** A frame, with its timestamp, arrives from the camera. */
    public synchronized void onFrame(long timestamp) {
        frames.addLast(timestamp);
    }

    /** The newest frame as an image, older waiting frames dropped; null when none waits. */
    public synchronized CapturedImage acquireLatestImage() {
        if (frames.isEmpty()) {
            return null;
        }
        if (acquired >= maxImages) {
            throw new IllegalStateException("maxImages (" + maxImages + ") has already been acquired, call #close before acquiring more.");
        }
        long timestamp = frames.getLast();
        frames.clear();
        acquired++;
        return new CapturedImage(this, timestamp);
    }

    synchronized void release() {
        acquired--;
    }
}
