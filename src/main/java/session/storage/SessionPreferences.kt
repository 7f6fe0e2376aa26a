package session.storage

import android.content.SharedPreferences

/** The app's settings file behind the session storage, for keys such as the stored "userId". */
val SessionStorage.preferences: SharedPreferences
    get() = prefs.preferences
