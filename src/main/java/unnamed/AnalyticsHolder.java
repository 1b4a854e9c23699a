package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the analytics instance; it stays null until analytics is set up (BackgroundTask 20 fails
 * then).
 */
public final class AnalyticsHolder {
    public volatile FirebaseAnalytics analytics;
}
