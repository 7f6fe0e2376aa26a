/*
 * Holds the immutable UI state of the two-factor login screen; login2FAStateMapper builds it and
 * derives the paste-button flag from the verification result.
 */
package app.login

import app.convert.state.ConvertState
import mvi.UiState
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import countdown2.ArgsFactory

data class Login2FAState(
    @JvmField
    val verificationResult: ConvertState,
    val isResendLoading: Boolean,
    val resendState: ArgsFactory,
    val enablePasteButton: Boolean,
    @JvmField
    val verificationType: TwoFactorAuthMethod,
    val verificationCode: String,
    val showResendButton: Boolean,
) : UiState
