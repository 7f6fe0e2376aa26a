/*
 * Unlocks the stored session from a passcode or a biometric cipher and counts failed attempts in
 * preferences. run calls decryptAndStore and passes its true or false result through. Any thrown
 * error other than cancellation raises the attempt counter, and the fifth failure calls
 * repository.clear(). decryptAndStore caches the derived secret, decrypts the session with it,
 * publishes the result and resets the counter.
 */
package app.passcode

import android.util.Base64
import android.util.Log
import app.auth.unlock.BiometryParams
import app.auth.unlock.PasscodeParams
import app.auth.unlock.SessionState
import com.velravik.security.exceptions.SecurityException.GeneralSecurityException
import session.storage.SessionStorage
import kotlin.coroutines.cancellation.CancellationException
import kotlin.text.Charsets

class DecryptStoredTokenJob(
    private val request: SessionState,
    private val repository: SessionStore
) {
    suspend fun run(): Boolean = runCatching { decryptAndStore() }.let { result ->
        when {
            result.isSuccess -> result.getOrDefault(false)
            else -> {
                // Cancellation is rethrown so it never counts as a failed attempt.
                result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                // Count failed attempts; the fifth one clears the repository
                val count = repository.storage.prefs.preferences
                    .getInt(SessionStorage.attemptsKey, 0)
                // Example: a stored count of 4 gives 5, so the repository is cleared instead of 5
                // being stored.
                if (count + 1 >= 5) {
                    repository.clear()
                } else {
                    repository.storage.prefs.preferences.edit()
                        .putInt(SessionStorage.attemptsKey, count + 1)
                        .apply()
                }
                false
            }
        }
    }

    /**
     * In the biometry path, null credentials give null, so the result is false and the counter is
     * left unchanged.
     */
    private suspend fun decryptAndStore() = when (request) {
        is PasscodeParams -> request.passcode
        is BiometryParams -> repository.storage.getCredentials()
            ?.let {
                try {
                    String(
                        request.loginParams.cipher.doFinal(Base64.decode(it.passcode, Base64.NO_WRAP)),
                        Charsets.UTF_8
                    )
                } catch (e: Exception) {
                    Log.d("Security", "decryptWithKeyStoreCipher", e)
                    throw GeneralSecurityException(e.message, e.cause)
                }
            }
    }?.run {
        repository.cachedSession = this
        val unlocked = repository.decryptSession(this)
        // A null result is not an exception, so this clears at once and leaves the attempt counter
        // untouched.
        if (unlocked == null) {
            repository.clear()
            return@run false
        }
        repository.sessionState.value = unlocked
        repository.storage.prefs.preferences.edit()
            .putInt(SessionStorage.attemptsKey, 0)
            .apply()
        true
    } ?: false
}
