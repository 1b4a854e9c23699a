package unnamed;

/** The gauge setting a trace is made with (BackgroundTask 24 gives 3); nothing reads it. */
public final class GaugeConfig {
    public GaugeConfig(int value) {
    }
}
