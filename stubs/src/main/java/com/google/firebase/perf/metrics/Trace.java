// Stand-in for com.google.firebase.perf.metrics.Trace (outside code: the performance backend, which
// can't be had here). It times itself from start() to stop() and then logs itself to its sink.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

import unnamed.GaugeConfig;
import unnamed.MetricSink;
import unnamed.TraceState;

public final class Trace {
    public final String name;
    private final MetricSink sink;
    public long startMillis;
    public long durationMillis = -1;

    public Trace(String name, MetricSink sink, GaugeConfig config, TraceState state, GaugeManager gauges) {
        this.name = name;
        this.sink = sink;
    }

    public void start() {
        startMillis = System.currentTimeMillis();
    }

    public void stop() {
        durationMillis = System.currentTimeMillis() - startMillis;
        sink.log(this);
    }
}
