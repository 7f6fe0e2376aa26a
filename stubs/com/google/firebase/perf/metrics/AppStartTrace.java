// Stand-in for Firebase Performance's app start trace (not served by the registry; the analytics
// service is not rebuilt): the start time, and a log that keeps the metrics handed to it.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.List;

public class AppStartTrace {
    /** When the process started, in milliseconds. */
    public static long v = System.currentTimeMillis();

    public final MetricLog b = new MetricLog();

    public static final class MetricLog {
        public final List<Object> logged = new ArrayList<>();

        public void log(Object metric, Object appState) {
            logged.add(metric);
        }
    }
}
