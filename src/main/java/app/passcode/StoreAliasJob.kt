/*
 * When the session is AuthorizedUnlocked, encrypts its access and refresh tokens under the alias.
 * The alias is cached only after that succeeds, and PersistCredentialsJob later reads it. Any
 * throwable yields false.
 */
package app.passcode

import app.auth.unlock.AuthorizedUnlocked
import app.auth.unlock.SessionParams

class StoreAliasJob(private val repository: SessionStore, private val alias: String) {

    suspend fun run(): Boolean {
        val current = repository.sessionState.value as? AuthorizedUnlocked ?: return false
        return try {
            val params = SessionParams(current.accessToken, current.refreshToken)
            repository.encryptSession(alias, params)
            repository.cachedSession = alias
            true
        } catch (e: Throwable) {
            false
        }
    }
}
