package verification.pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.passcode.SessionStore
import kotlinx.coroutines.launch

/** How the PIN typed first fared, as CheckPinCodeAction reports it. */
enum class EnterPinResult { SUCCESS, FAILURE }

/** Whether the PIN typed again matched the first one. */
enum class PinRetypeEvent { SUCCESS, FAILURE }

/** The stored session was unlocked with the PIN. */
enum class NotificationEvent { COMPLETED }

/** The PIN did not unlock the stored session. */
enum class CredentialData { ERROR }

/**
 * Creating a PIN: [currentPin] is the one typed first; the PIN typed again is checked against it
 * and, when they match, the signed-in session is stored under it.
 */
class CreatePinViewModel(val sessionStore: SessionStore, val currentPin: String) : ViewModel() {
    val enterPinResult = MutableLiveData<EnterPinResult>()
    val pinRetypeEvent = MutableLiveData<PinRetypeEvent>()

    fun onPinRetyped(pin: String) {
        viewModelScope.launch { CheckPinCodeAction(pin, this@CreatePinViewModel).run() }
    }
}

/** Verifying a PIN: the typed PIN must unlock the stored session. */
class VerifyPinViewModel(val sessionStore: SessionStore) : ViewModel() {
    val currentPin = MutableLiveData("")
    val notifications = MutableLiveData<NotificationEvent>()
    val credentials = MutableLiveData<CredentialData>()

    fun onPinEntered(pin: String) {
        currentPin.value = pin
        viewModelScope.launch { ValidatePinCodeAction(this@VerifyPinViewModel, pin).run() }
    }
}
