/*
 * Keeps the last location time as a long in the "OneSignal" preference store; the getter and
 * setter use the same store name and key, so a value passed to the setter is what the getter later
 * returns.
 */
package app.prefs;

import com.onesignal.location.internal.preferences.ILocationPreferencesService;

import com.onesignal.core.internal.preferences.IPreferencesService;

import org.jetbrains.annotations.NotNull;

/**
 * Concrete implementation of [ILocationPreferencesService]
 *
 */
public final class LocationPrefs implements ILocationPreferencesService {

    @NotNull
    private final IPreferencesService _prefs;

    public LocationPrefs(@NotNull IPreferencesService prefs) {
        _prefs = prefs;
    }

    @Override
    public long getLastLocationTime() {
        // With nothing saved yet the getter returns the default -600000 rather than zero.
        return _prefs.getLong("OneSignal",
            "OS_LAST_LOCATION_TIME",
            -600000L);
    }

    @Override
    public void setLastLocationTime(long value) {
        _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value);
    }
}
