/*
 * Subclass of O4_2 whose b returns the Firebase Performance key for the background trace event
 * count.
 */
package perf.config;

import app.ui4.O4_2;

public final class TraceEventCountBackgroundConfig extends O4_2 {
    public static TraceEventCountBackgroundConfig instance;

    @Override
    public final String b() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
