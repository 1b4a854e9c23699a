package unnamed;

/** The surface input of an encoder: the codec draws its frames from a surface. */
public final class SurfaceEncoder {
}
