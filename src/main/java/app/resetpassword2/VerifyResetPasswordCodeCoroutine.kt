/*
 * Sends an entered code to the reset-code verification use case on Dispatchers.IO while isLoading
 * is held true. A success goes to onVerifyPasswordResetSuccess and an error goes to handleError.
 */
package app.resetpassword2

import common.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun VerifyPasswordReset2FAViewModel.`verifyResetPasswordCode`(
      code: String,
    ): Unit {
        // The step is set to success before the request runs, whatever the request's outcome.
        resetPasswordStep.setValue(ResetPasswordStepMarker.success)
        isLoading.setValue(true)
        collect(
            verifyResetPasswordCodeUseCase(params.email, params.code, code).flowOn(
                Dispatchers.IO
            ),
            onSuccess = this::`onVerifyPasswordResetSuccess`,
            onError = this::handleError,
        )
        isLoading.setValue(false)
    }
