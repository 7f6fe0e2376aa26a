/*
 * Applies the fingerprint-login switch. Turning it off clears the stored credentials, and turning
 * it on stores them using the given cipher; either way, the resulting availability is published to
 * loginState.
 */
package account

import app.passcode.PersistCredentialsJob
import app.auth.unlock.CipherWrapper
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FingerprintToggleCoroutine(
    private val enabled: Boolean,
    private val viewModel: AccountViewModel,
    private val cipher: Cipher
) {
    suspend operator fun invoke() {
        val securityRepository = viewModel.securityRepository

        if (!enabled) {
            securityRepository.storage.clearCredentials()
            viewModel._loginState.setValue(AvailableState(false))
        } else {
            val cipherWrapper = CipherWrapper(cipher = cipher)
            // The job that stores the credentials runs on the IO dispatcher, and the state updates
            // below resume on the caller's context.
            val result = withContext(Dispatchers.IO) {
                PersistCredentialsJob(
                    repository = securityRepository,
                    request = cipherWrapper
                ).run()
            }

            // Enabling has failed: report the error as well.
            if (!result) viewModel._dialog.setValue(AccountErrorType.apiError)

            viewModel._loginState.setValue(AvailableState(result))
        }
    }
}
