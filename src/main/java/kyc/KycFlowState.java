package kyc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one SharedPreferences file. Writes are applied
 * asynchronously.
 */
public final class KycFlowState {
    public final SharedPreferences preferences;

    public KycFlowState(Context context) {
        this.preferences = context.getSharedPreferences("com.velravik.wallet.preferences", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPreferences() {
        return preferences;
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** The keys that hold a value. */
    public final java.util.Set<String> keys() {
        return preferences.getAll().keySet();
    }
}
