/*
 * Collects a PIN one digit at a time. The digits are stored only in the SavedStateHandle under
 * STATE_KEY_PIN. reduce and appendDigit write to it, and state maps every stored value into a
 * PinCreateState. Once the PIN reaches PIN_DIGITS_COUNT digits, a ConfirmPin effect is sent after
 * the timeout.
 */
package app.pin2
import mvi.MviEvent
import mvi.MviAction

import androidx.lifecycle.SavedStateHandle
import app.auth4.AuthErrorHandler
import errors.ErrorHandler
import app.session.BaseFlowHolder
import java.time.Duration
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.time.delay

class PinCreateViewModel(
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
    private val savedStateHandle: SavedStateHandle,
    private val timeout: Duration
) : BaseFlowHolder<PinCreateState, MviAction, PinCreateEffect>(authErrorHandler, errorHandler) {

    override fun getConfig() = PinCreateState(pin = "")

    private val pinStateFlow = savedStateHandle.getStateFlow(key = STATE_KEY_PIN, initialValue = "")

    /**
     * Because it is derived from the saved-state flow, every write to STATE_KEY_PIN updates this
     * state.
     */
    val state = pinStateFlow.map { PinCreateState(pin = it) }.toStateFlow(this)

    override suspend fun reduce(action: MviAction) {
        when (action) {
            NothingAction -> {
                val pin = pinStateFlow.value
                if (pin.isNotEmpty()) {
                    // An empty PIN is left as it is; otherwise the last digit is dropped, so "123"
                    // becomes "12".
                    savedStateHandle.set(key = STATE_KEY_PIN, value = pin.dropLast(n = 1))
                }
            }
            RemoveAction -> savedStateHandle.set(key = STATE_KEY_PIN, value = "")
            is Delete -> appendDigit(digit = action.digit)
            Event -> {
                handleEffect(NavigateBack)
            }
        }
    }

    private suspend fun appendDigit(digit: Char) {
        val current = pinStateFlow.value
        if (current.length >= PIN_DIGITS_COUNT) return // it's the max pin length
        val pin = "$current$digit"
        savedStateHandle.set(key = STATE_KEY_PIN, value = pin)
        // Example: from "123", appending '4' gives length 4, so the code waits the timeout and
        // then sends ConfirmPin("1234"). Shorter PINs return here.
        if (pin.length != PIN_DIGITS_COUNT) return
        delay(timeout) // pause with the full PIN shown before moving on to confirmation
        handleEffect(ConfirmPin(pin = pin))
    }

    private companion object {
        const val STATE_KEY_PIN = "stateKeyPin"
        const val PIN_DIGITS_COUNT = 4
    }
}
