/*
 * Builds a coroutine block that, once launched, stores PRESENT or ABSENT in mutableSessionStorage
 * depending on whether method reports stored credentials.
 */
package app.auth.nav

import kotlinx.coroutines.CoroutineScope

/** Publishes whether stored credentials are available. */
fun CredentialCheckViewModel.checkStoredCredentials(): suspend CoroutineScope.() -> Unit = {
    if (method.hasStoredCredentials()) {
        mutableSessionStorage.setValue(StoredCredentialsResult.PRESENT)
    } else {
        mutableSessionStorage.setValue(StoredCredentialsResult.ABSENT)
    }
}
