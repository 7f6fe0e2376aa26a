package auth.phone.verification

import mvi.MviAction

/**
 * What the user does on the phone verification screen: types the code, or asks for it again.
 */
interface SettingsUiEvent : MviAction

/** The screen's two commands. FIRST and SECOND are the names the Java callers use. */
enum class IssuingCountriesState : SettingsUiEvent {
    /** Stops the resend countdown. */
    CANCEL_TIMER,

    /** Sends the code again and restarts the countdown. */
    RESEND_CODE;

    companion object {
        @JvmField
        val FIRST = CANCEL_TIMER

        @JvmField
        val SECOND = RESEND_CODE
    }
}
