// Stand-in for com.google.firebase.perf.metrics.Trace (outside code: the performance backend, which
// can't be had here). Stopping it logs it, with its name and elapsed time, to its sink.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

import unnamed.GaugeConfig;
import unnamed.MetricSink;
import unnamed.TraceState;

public final class Trace {
    public final String name;
    private final MetricSink sink;
    private long startNanos;
    /** The time from start to stop, in milliseconds. */
    public long elapsedMillis;

    public Trace(String name, MetricSink sink, GaugeConfig config, TraceState state, GaugeManager gauges) {
        this.name = name;
        this.sink = sink;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        elapsedMillis = (System.nanoTime() - startNanos) / 1_000_000;
        sink.log(this);
    }
}
