package unnamed;

/** The gauge setting a trace is made with (BackgroundTask 24 gives 3). */
public final class GaugeConfig {
    public final int value;

    public GaugeConfig(int value) {
        this.value = value;
    }
}
