package security

import app.prefs.PreferencesHolder

/**
 * The signed-in account as the 2FA setup screens read it: its e-mail, as stored at sign-in, is where
 * setup codes are sent and the label an authenticator app shows.
 */
class SecretProvider(private val preferences: PreferencesHolder) {
    /** The signed-in user's e-mail; null when signed out. */
    fun getSecret(): String? = preferences.email
}
