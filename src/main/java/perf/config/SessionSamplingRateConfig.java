/*
 * Subclass of O4_2 whose b returns a Firebase Performance key name and whose c returns a second
 * key string.
 */
package perf.config;

import app.ui4.O4_2;

public final class SessionSamplingRateConfig extends O4_2 {
    public static SessionSamplingRateConfig instance;

    @Override
    public final String b() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String c() {
        return "sessions_sampling_percentage";
    }
}
