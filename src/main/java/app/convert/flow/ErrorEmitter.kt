/*
 * Suspend error handlers for flow collectors: each takes a Throwable and emits one value of the
 * collector's type, except the 2FA one, which rethrows non-2FA errors.
 */
package app.convert.flow

import app.convert.state.ErrorResult
import app.telterex.ErrorState
import app.sendout.state.TwoFactorMethodState
import com.velravik.data.exceptions.TwoFAException
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.Locale

/** Maps a [TwoFAException] to the 2FA method it asks for; any other error is rethrown. */
val twoFactorAuthErrorHandler: suspend FlowCollector<TwoFactorMethodState>.(Throwable) -> Unit = { error ->
    if (error !is TwoFAException) {
        // Rethrown rather than emitted; below, the method is matched case-insensitively and a null
        // or unrecognised one maps to NONE.
        throw error
    }
    val method = when (error.method?.lowercase(Locale.ROOT)) {
        "ga" -> TwoFactorAuthMethod.GA
        "sms" -> TwoFactorAuthMethod.SMS
        "email" -> TwoFactorAuthMethod.EMAIL
        else -> TwoFactorAuthMethod.NONE
    }
    emit(TwoFactorMethodState(method))
}

/**
 * Logs at debug level, then emits the ErrorState object without the error.
 */
val paymentMethodsErrorHandler: suspend FlowCollector<ErrorState>.(Throwable) -> Unit = { error ->
    Timber.d(error, "Failed to load payment methods")
    emit(ErrorState)
}

/**
 * Keeps the throwable inside the emitted ErrorResult.
 */
val errorResultHandler: suspend FlowCollector<ErrorResult>.(Throwable) -> Unit = { error ->
    emit(ErrorResult(error))
}

/**
 * Emits the error as a failed Result value instead of throwing it.
 */
val resultFailureHandler: suspend FlowCollector<Result<Nothing>>.(Throwable) -> Unit = { error ->
    emit(Result.failure(error))
}
