package app.preferences

import android.content.SharedPreferences

/** One SharedPreferences file of flags and id sets that screens remember across launches. */
class PreferenceStore(val preferences: SharedPreferences) {

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
