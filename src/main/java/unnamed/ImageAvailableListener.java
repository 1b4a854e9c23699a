package unnamed;

/** Told when an image reader has a new image. */
public interface ImageAvailableListener {
    void handleImage(Event reader);
}
