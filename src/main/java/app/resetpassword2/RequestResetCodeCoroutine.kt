package app.resetpassword2

import common.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun VerifyPasswordReset2FAViewModel.`requestResetCode`(): Unit {
        isLoading.setValue(true)
        // The request runs on Dispatchers.IO, and failures go to handleError.
        collect(
            requestCodeUseCase(params.email, params.type.type).flowOn(
                Dispatchers.IO
            ),
            onError = this::handleError,
        )
        // Loading stays true for the whole collect call and is cleared only once it returns.
        isLoading.setValue(false)
    }
