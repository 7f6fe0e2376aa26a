/*
 * Combines separate screen values into one state object and picks its type by mode: 0 gives
 * ReleaseCrypto2FaState, and any other value gives SelriRo2FaState. Both branches pass every value
 * through unchanged except enablePasteButton.
 */
package app.solronix.releasecrypto2fa

import app.actions.SelriRo2FaState
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import countdown2.CountdownState

/**
 * Mode 0 builds a [ReleaseCrypto2FaState], any other mode a [SelriRo2FaState].
 */
class ReleaseCrypto2FaStateMapper(
    private val mode: Int,
) {
    /**
     * The return type is Any, so callers must cast to the type their mode produces.
     */
    suspend operator fun invoke(
        verificationResult: ConvertState,
        isResendLoading: Boolean,
        resendState: CountdownState,
        enablePasteButton: Boolean,
        verificationType: TwoFactorAuthMethod,
        verificationCode: String,
        showResendButton: Boolean,
        clipboardText: String?,
    ): Any {
        return when (mode) {
            // The paste button stays enabled only if it was requested and verificationResult is
            // not DownloadLoading. For example, true with DownloadLoading gives false, and true
            // with any other result gives true.
            0 -> ReleaseCrypto2FaState(
                verificationResult = verificationResult,
                isResendLoading = isResendLoading,
                resendState = resendState,
                enablePasteButton = enablePasteButton && (verificationResult != DownloadLoading),
                verificationType = verificationType,
                verificationCode = verificationCode,
                showResendButton = showResendButton,
                clipboardText = clipboardText
            )
            else -> SelriRo2FaState(
                verificationResult,
                isResendLoading,
                resendState,
                enablePasteButton && (verificationResult != DownloadLoading),
                verificationType,
                verificationCode,
                showResendButton,
                clipboardText
            )
        }
    }
}
