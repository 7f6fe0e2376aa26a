/*
 * Holds what the two-factor screen renders: verification result, resend loading and countdown,
 * paste and resend button flags, method, code string, and clipboardText, which may be null.
 */
package app.actions

import app.convert.state.ConvertState
import countdown2.CountdownState
import mvi.UiState
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod

data class SelriRo2FaState(
    val verificationResult: ConvertState,
    val isResendLoading: Boolean,
    val resendState: CountdownState,
    val enablePasteButton: Boolean,
    val verificationType: TwoFactorAuthMethod,
    val verificationCode: String,
    val showResendButton: Boolean,
    val clipboardText: String?
) : UiState
