package app.theme;

import android.content.SharedPreferences;

import kyc.KycFlowState;

import perf.logging.ComponentRegistry;

import theme.ThemeMode;

/**
 * Reads the app theme mode from the preferences supplied by KycFlowState.
 */
public final class ThemeModeStore {
    public final KycFlowState preferencesProvider;

    public ThemeModeStore(KycFlowState preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public final ThemeMode getThemeMode() {
        ComponentRegistry componentRegistry = ThemeMode.Companion;
        SharedPreferences preferences = this.preferencesProvider.getPreferences();
        // A missing key reads as 0 and goes through the same lookup. If no mode has value 0, the
        // result is SYSTEM.
        int storedMode = preferences.getInt("KEY_APP_THEME_MODE", 0);
        componentRegistry.getClass();
        // First mode whose stored value matches; falls back to the system mode.
        ThemeMode match = null;
        // If two modes share a value, the one declared first wins.
        for (ThemeMode themeMode : ThemeMode.values()) {
            if (themeMode.value == storedMode) {
                match = themeMode;
                break;
            }
        }
        return match == null ? ThemeMode.SYSTEM : match;
    }

    /** Stores the mode that the theme selector picked, under the key that getThemeMode reads. */
    public final void setThemeMode(ThemeMode mode) {
        this.preferencesProvider.getPreferences().edit().putInt("KEY_APP_THEME_MODE", mode.value).apply();
    }
}
