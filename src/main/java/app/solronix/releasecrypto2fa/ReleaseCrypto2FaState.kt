/*
 * Holds the screen's values as one immutable snapshot. ReleaseCrypto2FaStateMapper builds it with
 * enablePasteButton forced to false while verificationResult is DownloadLoading.
 */
package app.solronix.releasecrypto2fa

import app.convert.state.ConvertState
import mvi.UiState
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import countdown2.CountdownState

data class ReleaseCrypto2FaState(
    val verificationResult: ConvertState,
    val isResendLoading: Boolean,
    val resendState: CountdownState,
    val enablePasteButton: Boolean,
    val verificationType: TwoFactorAuthMethod,
    val verificationCode: String,
    val showResendButton: Boolean,
    val clipboardText: String?,
) : UiState
