package pinchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.unlock.AuthorizedUnlocked
import app.auth.unlock.SessionParams
import app.auth4.AuthErrorHandler
import app.passcode.SessionStore
import kotlinx.coroutines.launch

/** Where a step of the PIN change goes next. */
sealed class PinChangeNavigation {
    /** Leaves the step (and with the first two steps, the whole change). */
    object Back : PinChangeNavigation()
    /** The current PIN was right: on to choosing the new one. */
    object SetupPin : PinChangeNavigation()
    /** A new PIN was chosen: on to typing it again. */
    data class VerifyPin(val pin: String) : PinChangeNavigation()
    /** The new PIN is stored. */
    object Done : PinChangeNavigation()
}

/** What a step of the PIN change shows once. */
sealed class PinChangeEffect {
    object WrongPin : PinChangeEffect()
    object PinsDoNotMatch : PinChangeEffect()
}

/** Clears or sets the digits typed so far, e.g. when a step is shown again. */
class PinCodeState(private val target: MutableLiveData<String>) {
    fun set(value: String) {
        target.value = value
    }
}

/** A PIN keypad step: four digits typed one by one, shown in validPinCode. */
abstract class PinEntryViewModel : ViewModel() {
    val validPinCode = MutableLiveData("")
    val navigateTo = MutableLiveData<PinChangeNavigation>()
    val viewEffect = MutableLiveData<PinChangeEffect>()
    val pinCodeState = PinCodeState(validPinCode)

    protected val pinCode: String get() = validPinCode.value.orEmpty()

    /** Adds a digit while fewer than four are typed; the fourth submits the PIN. */
    fun handleInputNumber(num: Int) {
        if (pinCode.length >= PIN_LENGTH) return
        validPinCode.value = pinCode + num
        if (pinCode.length == PIN_LENGTH) onPinComplete(pinCode)
    }

    fun backClicked() {
        navigateTo.value = PinChangeNavigation.Back
    }

    protected abstract fun onPinComplete(pin: String)

    companion object {
        const val PIN_LENGTH = 4
    }
}

/** First step: the current PIN, checked by unlocking the stored session with it. */
class ChangePinViewModel(private val sessionStore: SessionStore) : PinEntryViewModel() {

    fun authenticateUser() {
        if (pinCode.length == PIN_LENGTH) onPinComplete(pinCode)
    }

    /** The long press on submit: the same check as submit. */
    fun authenticateUserForDev() = authenticateUser()

    override fun onPinComplete(pin: String) {
        viewModelScope.launch {
            val unlocked = runCatching { sessionStore.decryptSession(pin) }.getOrNull()
            if (unlocked != null) {
                navigateTo.value = PinChangeNavigation.SetupPin
            } else {
                validPinCode.value = ""
                viewEffect.value = PinChangeEffect.WrongPin
            }
        }
    }
}

/** Second step: the new PIN. */
class ChangeSetupPinViewModel : PinEntryViewModel() {

    fun handlePinCode() {
        if (pinCode.length == PIN_LENGTH) onPinComplete(pinCode)
    }

    /** The long press on submit: the same as submit. */
    fun bypassDigitsDev() = handlePinCode()

    override fun onPinComplete(pin: String) {
        navigateTo.value = PinChangeNavigation.VerifyPin(pin)
    }
}

/**
 * Last step: the new PIN again. When it matches, the signed-in session is stored again under the
 * new PIN.
 */
class ChangeVerifyPinViewModel(
    private val sessionStore: SessionStore,
    private val enteredPin: String,
    private val authErrorHandler: AuthErrorHandler,
) : PinEntryViewModel() {

    fun authenticateUser() {
        if (pinCode.length == PIN_LENGTH) onPinComplete(pinCode)
    }

    /** The long press on submit: the same check as submit. */
    fun authenticateUserForDev() = authenticateUser()

    override fun onPinComplete(pin: String) {
        if (pin != enteredPin) {
            validPinCode.value = ""
            viewEffect.value = PinChangeEffect.PinsDoNotMatch
            return
        }
        viewModelScope.launch {
            val session = sessionStore.sessionState.value as? AuthorizedUnlocked
            try {
                checkNotNull(session) { "No signed-in session to store under the new PIN" }
                sessionStore.encryptSession(pin, SessionParams(session.accessToken, session.refreshToken))
                navigateTo.value = PinChangeNavigation.Done
            } catch (e: Exception) {
                validPinCode.value = ""
                authErrorHandler.handleError(e)
            }
        }
    }
}

/** Holds the providers that the verify step's view model is built from. */
class ChangeVerifyPinViewModelFactory(@JvmField val dependencies: Dependencies) {
    class Dependencies(
        @JvmField val sessionStore: javax.inject.Provider<SessionStore>,
        @JvmField val authErrorHandler: javax.inject.Provider<AuthErrorHandler>,
    )
}
