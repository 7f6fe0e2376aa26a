/*
 * Publishes ValidResult or NoSession depending on hasStoredCredentials. Credentials are cleared
 * first whenever the cipher key reports invalidation.
 */
package app.passcode

import app.auth.unlock.NoSession
import app.auth.unlock.ValidResult

class StatusRefreshJob(private val repository: SessionStore) {

    suspend fun run() {
        if (repository.cipherFactory.isKeyInvalidated()) {
            repository.storage.clearCredentials()
        }
        repository.sessionState.value = if (repository.hasStoredCredentials()) {
            ValidResult
        } else {
            NoSession
        }
    }
}
