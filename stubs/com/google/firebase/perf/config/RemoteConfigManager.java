// Stand-in for Firebase Performance's remote settings (not served by the registry; the analytics
// service is not rebuilt): it keeps the outcome of the last settings fetch.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public Boolean lastFetchActivated;
    public Exception lastFetchError;

    public static void a(RemoteConfigManager manager, Exception error) {
        manager.lastFetchError = error;
    }

    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.lastFetchActivated = activated;
        manager.lastFetchError = null;
    }
}
