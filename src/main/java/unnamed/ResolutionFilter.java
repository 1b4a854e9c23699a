package unnamed;

/** A ResolutionFilter, as the host hands it to Dart. */
public final class ResolutionFilter {
}
