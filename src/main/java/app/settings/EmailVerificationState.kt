/*
 * The one value the verification screen shows, rebuilt whenever the view model's code, result,
 * loading or timer flows change.
 */
package app.settings

import app.convert.state.ConvertState
import countdown2.ResendState
import mvi.UiState

data class EmailVerificationState(
    val email: String,
    val code: String,
    val verificationResult: ConvertState,
    val resendLoading: Boolean,
    val resendState: ResendState,
) : UiState
