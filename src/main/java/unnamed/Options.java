package unnamed;

/** Options for a UriFetcher's load. */
public final class Options {
}
