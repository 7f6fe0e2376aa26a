package app.prefs;

import app.location.LocationStore;

import app.storage.PreferenceStore;

import org.jetbrains.annotations.NotNull;

/**
 * Concrete implementation of [LocationStore]
 *
 */
public final class LocationPrefs implements LocationStore {

    @NotNull
    private final PreferenceStore _prefs;

    public LocationPrefs(@NotNull PreferenceStore prefs) {
        _prefs = prefs;
    }

    @Override
    public long getLastLocationTime() {
        // When nothing is saved yet this returns -600000; getter and setter must keep the same
        // file and key names.
        return _prefs.getLong("OneSignal",
            "OS_LAST_LOCATION_TIME",
            -600000L);
    }

    @Override
    public void setLastLocationTime(long value) {
        _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value);
    }
}
