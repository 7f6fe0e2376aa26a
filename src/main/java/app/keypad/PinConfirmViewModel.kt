/*
 * Drives the PIN confirmation screen. Keypad digits build up an entry of at most four digits, kept
 * in SavedStateHandle, and the fourth digit compares the entry with expectedPin. The entry and the
 * mismatch flag live only in saved state, and uiState combines their two flows into
 * PinConfirmState. A match waits delayDuration, stores the PIN and emits a completion effect. A
 * mismatch clears the entry and raises the error flag.
 */
package app.keypad

import androidx.lifecycle.SavedStateHandle
import app.auth4.AuthErrorHandler
import errors.ErrorHandler
import app.pin.PinDataSource
import app.session.BaseFlowHolder
import mvi.MviEffect
import java.time.Duration
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.time.delay

class PinConfirmViewModel(
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
    private val pinDataRepository: PinDataSource,
    private val savedStateHandle: SavedStateHandle,
    private val expectedPin: String,
    private val delayDuration: Duration
) : BaseFlowHolder<PinConfirmState, KeyboardInputType, MviEffect>(
    authErrorHandler,
    errorHandler
) {

    companion object {
        const val STATE_KEY_CONFIRM_PIN = "stateKeyConfirmPin"
        const val STATE_KEY_PIN_CODES_DO_NOT_MATCH = "statePinCodesDoNotMatch"
    }

    private val initialState = PinConfirmState()

    // screen default state
    override fun getConfig() = initialState

    /**
     * reduce reads this flow's current value, and uiState combines the same flow with the mismatch
     * flag.
     */
    private val pinInput =
        savedStateHandle.getStateFlow(STATE_KEY_CONFIRM_PIN, "")

    val uiState =
        combine(
            pinInput,
            savedStateHandle.getStateFlow(STATE_KEY_PIN_CODES_DO_NOT_MATCH, false),
        ) { pin, notMatchError ->
            PinConfirmState(pin, notMatchError)
        }.toStateFlow(this)

    override suspend fun reduce(action: KeyboardInputType) {
        when (action) {
            is KeyboardInput -> {
                val pinValue = pinInput.value
                // Digits past the fourth are ignored. For example, "123" plus "4" gives "1234" and
                // triggers confirmPin.
                if (pinValue.length < 4) {
                    val newPinValue = pinValue + action.digit
                    savedStateHandle[STATE_KEY_CONFIRM_PIN] = newPinValue
                    // Typing a new digit clears any earlier mismatch error.
                    savedStateHandle[STATE_KEY_PIN_CODES_DO_NOT_MATCH] = false
                    if (newPinValue.length == 4) {
                        confirmPin(newPinValue)
                    }
                }
            }
            KeyboardSpecial.first -> {
                val pinValue = pinInput.value
                if (pinValue.isNotEmpty()) {
                    // Removes the last digit; an empty entry stays empty, and the mismatch flag is
                    // left as it is.
                    savedStateHandle[STATE_KEY_CONFIRM_PIN] = pinValue.dropLast(1)
                }
            }
            KeyboardSpecial.second -> {
                // Clears the whole entry but leaves the mismatch flag unchanged.
                savedStateHandle[STATE_KEY_CONFIRM_PIN] = ""
            }
            KeyboardSpecial.third -> handleEffect(KeyboardDefault.first)
        }
    }

    suspend fun confirmPin(pinCode: String) {
        when {
            pinCode != expectedPin -> {
                // Clears the entry so the user can type again; the flag stays set until the next
                // digit.
                savedStateHandle[STATE_KEY_CONFIRM_PIN] = ""
                savedStateHandle[STATE_KEY_PIN_CODES_DO_NOT_MATCH] = true
            }
            else -> {
                // Suspends for delayDuration before the PIN is stored and the completion effect is
                // sent.
                delay(delayDuration)
                pinDataRepository.storePin(pinCode)
                handleEffect(KeyboardDefault.second)
            }
        }
    }
}
