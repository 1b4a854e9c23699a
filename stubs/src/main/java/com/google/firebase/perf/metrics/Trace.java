// Stand-in for com.google.firebase.perf.metrics.Trace (outside code: the performance backend, which
// can't be had here). Stopping it logs it to its sink.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

import unnamed.GaugeConfig;
import unnamed.MetricSink;
import unnamed.TraceState;

public final class Trace {
    private final MetricSink sink;

    public Trace(String name, MetricSink sink, GaugeConfig config, TraceState state, GaugeManager gauges) {
        this.sink = sink;
    }

    public void start() {
    }

    public void stop() {
        sink.log(this);
    }
}
