package unnamed;

/** Analytics as other Firebase parts see it (AnalyticsLogger). */
public interface AnalyticsConnector {
}
