// Stand-in for com.google.firebase.perf.session.gauges.GaugeManager (outside code: the performance
// backend's gauge collection, which can't be had here). Only the shared instance is used.
package com.google.firebase.perf.session.gauges;

public final class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();

    public static GaugeManager getInstance() {
        return INSTANCE;
    }
}
