/*
 * Builds a Login2FAState from raw inputs, copying each field through unchanged except the
 * paste-button flag.
 */
package app.login

import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import countdown2.ArgsFactory

/**
 * The paste button is enabled only when requested and verification is not loading: true with
 * DownloadLoading gives false, and true with any other result gives true.
 */
internal fun login2FAStateMapper(
    verificationResult: ConvertState,
    isResendLoading: Boolean,
    resendState: ArgsFactory,
    enablePasteButton: Boolean,
    verificationType: TwoFactorAuthMethod,
    verificationCode: String,
    showResendButton: Boolean,
) = Login2FAState(
    verificationResult = verificationResult,
    isResendLoading = isResendLoading,
    resendState = resendState,
    enablePasteButton = enablePasteButton && verificationResult != DownloadLoading,
    verificationType = verificationType,
    verificationCode = verificationCode,
    showResendButton = showResendButton,
)
