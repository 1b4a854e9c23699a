package unnamed;

/** The owner of a camera stream's messages; CameraPigeonHandler's kind-21 constructor takes one. */
public interface StreamOwner {
}
