package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Where finished traces and HTTP metrics go to be sent; they are kept in the order logged. */
public final class MetricSink {
    public static final MetricSink DEFAULT = new MetricSink();

    public final List<Object> logged = Collections.synchronizedList(new ArrayList<>());

    public void log(Object metric) {
        logged.add(metric);
    }
}
