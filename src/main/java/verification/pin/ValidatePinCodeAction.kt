/*
 * Checks a PIN by asking the session store, on the IO dispatcher, to decrypt the stored token with
 * it. On success it posts COMPLETED; on failure it clears the current PIN to an empty string and
 * posts ERROR.
 */
package verification.pin

import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import app.auth.unlock.PasscodeParams

class ValidatePinCodeAction(
    private val viewModel: VerifyPinViewModel,
    private val pinCode: String
) {
    suspend fun run() {
        val mobileAliasInput = PasscodeParams(pinCode)
        val successful = CoroutineLauncher.withContext(Dispatchers.IO) {
            viewModel.sessionStore.decryptStoredToken(mobileAliasInput)
        }
        if (successful) {
            viewModel.notifications.setValue(NotificationEvent.COMPLETED)
        } else {
            viewModel.currentPin.setValue("")
            viewModel.credentials.setValue(CredentialData.ERROR)
        }
    }
}
