/*
 * Encrypts the cached session value with the given cipher and saves the ciphertext and IV under
 * the passcode keys. It returns false when nothing is cached or any step throws.
 */
package app.passcode

import app.auth.unlock.CipherWrapper
import session.storage.SessionStorage

class PersistCredentialsJob(
    private val request: CipherWrapper,
    private val repository: SessionStore
) {
    suspend fun run(): Boolean {
        val alias = repository.cachedSession ?: return false
        return runCatching {
            val encrypted = repository.cipherFactory.encrypt(request.cipher, alias)
            repository.storage.prefs.putString(SessionStorage.passcodeKey, encrypted.data)
            repository.storage.prefs.putString(SessionStorage.passcodeIvKey, encrypted.iv)
            true
        }.getOrDefault(false)
    }
}
