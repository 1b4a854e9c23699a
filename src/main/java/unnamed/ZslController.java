// A plain stand-in for the camera device: the ring of its latest images, kept for a zero shutter
// lag capture.
package unnamed;

import java.util.ArrayDeque;

/** Zero shutter lag: keeps the latest camera images for a capture to take. */
public final class ZslController {
    public final ImageRing imageBuffer;

    public ZslController(int capacity) {
        this.imageBuffer = new ImageRing(capacity);
    }

    /** At most capacity images; enqueuing onto a full ring closes and drops the oldest. */
    public static final class ImageRing {
        private final int capacity;
        private final ArrayDeque<CapturedImage> images = new ArrayDeque<>();

        ImageRing(int capacity) {
            this.capacity = capacity;
        }

        public synchronized void enqueue(CapturedImage image) {
            if (images.size() >= capacity) {
                images.removeFirst().close();
            }
            images.addLast(image);
        }

        /** The oldest kept image, taken out; null when none. */
        public synchronized CapturedImage dequeue() {
            return images.pollFirst();
        }
    }
}
