// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (outside code: the analytics
// backend, which can't be had here). It only holds the measurement client that events are handed
// to.
package com.google.firebase.analytics;

import unnamed.MeasurementClient;

public final class FirebaseAnalytics {
    public final MeasurementClient measurementClient;

    public FirebaseAnalytics(MeasurementClient client) {
        this.measurementClient = client;
    }
}
