/*
 * Compares a retyped PIN with the view model's current PIN. A mismatch posts FAILURE to both
 * outputs and returns without storing anything.
 */
package verification.pin

import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers

class CheckPinCodeAction(
    private val pinCode: String,
    private val viewModel: CreatePinViewModel
) {
    suspend fun run() {
        val enterPinResult = viewModel.enterPinResult

        val pinRetypeEvent = viewModel.pinRetypeEvent

        if (pinCode != viewModel.currentPin) {
            enterPinResult.setValue(EnterPinResult.FAILURE)
            pinRetypeEvent.setValue(PinRetypeEvent.FAILURE)

            return
        }

        // The store call runs on the IO dispatcher. SUCCESS is posted only after it returns, so an
        // exception here leaves both outputs unset.
        CoroutineLauncher.withContext(Dispatchers.IO) {
            viewModel.sessionStore.storeAlias(pinCode)
        }

        pinRetypeEvent.setValue(PinRetypeEvent.SUCCESS)
        enterPinResult.setValue(EnterPinResult.SUCCESS)
    }
}
