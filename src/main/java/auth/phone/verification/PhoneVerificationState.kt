/*
 * Holds what the verification screen shows: number, typed code, verification outcome, resend
 * progress and timer.
 */
package auth.phone.verification

import app.convert.state.ConvertState
import countdown2.ResendState
import mvi.UiState

data class PhoneVerificationState(
    val phone: String,
    val code: String,
    val verificationResult: ConvertState,
    val resendLoading: Boolean,
    val resendState: ResendState
) : UiState
