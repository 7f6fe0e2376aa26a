/*
 * Requests a new reset code for the view model's email and type while isLoading is held true. The
 * class wraps that call as a suspend function value that takes a CoroutineScope.
 */
package app.resetpassword2

import common.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun VerifyPasswordReset2FAViewModel.`requestResetCode`(): Unit {
        isLoading.setValue(true)
        // flowOn moves the use case's upstream work onto Dispatchers.IO, and failures go to
        // handleError.
        collect(
            requestCodeUseCase(params.email, params.type.type).flowOn(
                Dispatchers.IO
            ),
            onError = this::handleError,
        )
        // Lowered only after collect has returned.
        isLoading.setValue(false)
    }

/** requestResetCode in the form the screen's actions launch: the completion argument is not used. */
internal class RequestResetCodeCoroutine(
    private val viewModel: VerifyPasswordReset2FAViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the request runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.requestResetCode()
}
