package app.screens

import androidx.compose.runtime.Composable
import app.actions.CodeInput
import app.actions.EventObjects
import app.actions.SelriRo2FaState
import app.trade2.TwoFactorCodeForm
import mvi.MviAction

/**
 * The send's 2FA step: the code field, a paste button for a code found on the clipboard, and the
 * resend button with its countdown for codes sent by SMS or e-mail.
 */
@Composable
fun SelriRo2FaScreen(state: SelriRo2FaState, onIntent: (MviAction) -> Unit) {
    TwoFactorCodeForm(
        verificationType = state.verificationType,
        verificationCode = state.verificationCode,
        verificationResult = state.verificationResult,
        resendState = state.resendState,
        enablePasteButton = state.enablePasteButton,
        showResendButton = state.showResendButton,
        isResendLoading = state.isResendLoading,
        // The countdown's end is the view model's fourth event (the timer ran out).
        onTimerExpired = { onIntent(EventObjects.fourth) },
        onCode = { onIntent(CodeInput(it)) },
        // The second event submits the code last found on the clipboard; the third sends it again.
        onPaste = { onIntent(EventObjects.second) },
        onResend = { onIntent(EventObjects.third) },
    )
}
