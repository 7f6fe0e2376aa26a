/*
 * Supplies the retryWhen predicates that decide whether a failed flow should be collected again,
 * with the variant number choosing which view model's counter to use. Variants 0, 1, 3 and 4 retry
 * only on StateMachineException, waiting 5 seconds before every retry except the first. Their
 * counters live on the view model, so the count carries over between collections of the flow.
 * Variant 2 caps retries and defers to a supplied function.
 */
package app.convert.flow

import app.parcelable.ProcessingDialogState
import app.parcelable.SendoutConfirmViewModel
import app.session.SessionViewModel
import app.actions.SelriRo2FaViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import app.transactionconfirm.TransactionConfirmViewModel
import app.transactionconfirm.TwoFactorStateSms
import com.velravik.data.exceptions.StateMachineException
import kotlinx.coroutines.delay

/**
 * Returning false ends the retries, and retryWhen then rethrows the error downstream.
 */
suspend fun RetryOnStateMachineError(variant: Int, error: Throwable, attempts: Long, owner: Any?): Boolean {
    return when (variant) {
        0 -> retryVariant0(owner as SelriRo2FaViewModel, error, attempts)
        1 -> retryVariant1(owner as SessionViewModel, error, attempts)
        2 -> retryVariant2(owner as suspend (Throwable) -> Boolean, error, attempts)
        3 -> retryVariant3(owner as SendoutConfirmViewModel, error, attempts)
        else -> retryVariant4(owner as TransactionConfirmViewModel, error, attempts)
    }
}

private suspend fun retryVariant0(model: SelriRo2FaViewModel, error: Throwable, attempts: Long): Boolean {
    if (error !is StateMachineException) {
        return false
    }
    // The post-increment compares the old count. With the count at 0 and attempt 0, the retry
    // starts at once; every later retry waits 5 seconds.
    if (model.retryCount++ > 0 || attempts > 0L) {
        delay(5000L)
    }
    return true
}

private suspend fun retryVariant1(model: SessionViewModel, error: Throwable, attempts: Long): Boolean {
    if (error !is StateMachineException) {
        return false
    }
    if (model.retryCount++ > 0 || attempts > 0L) {
        delay(5000L)
    }
    return true
}

private suspend fun retryVariant2(function: suspend (Throwable) -> Boolean, error: Throwable, attempts: Long): Boolean {
    // Attempts 0, 1 and 2 may retry, so there are at most three retries, each subject to the
    // function's answer.
    if (attempts >= 3L) {
        return false
    }
    val result = function.invoke(error)
    return result
}

private suspend fun retryVariant3(model: SendoutConfirmViewModel, error: Throwable, attempts: Long): Boolean {
    if (error !is StateMachineException) {
        return false
    }
    // The counter is bumped after the delay. Count 1 shows LOADING and count 9 sets NONE, but
    // retrying continues past 9.
    if (model.counter > 0L || attempts > 0L) {
        delay(5000L)
    }
    val count = model.counter + 1
    model.counter = count
    val state = model.mutableLoadingState
    if (count == 1) {
        state.setValue(ProcessingDialogState.LOADING)
    } else if (count == 9) {
        state.setValue(ProcessingDialogState.NONE)
    }
    return true
}

private suspend fun retryVariant4(model: TransactionConfirmViewModel, error: Throwable, attempts: Long): Boolean {
    if (error !is StateMachineException) {
        return false
    }
    // This mirrors variant 3, emitting first on the first retry and third on the ninth, while
    // retries go on after that.
    if (model.retryCount > 0L || attempts > 0L) {
        delay(5000L)
    }
    val count = model.retryCount + 1
    model.retryCount = count
    val state = model.dialogEvents
    if (count == 1) {
        state.setValue(TwoFactorStateSms.first)
    } else if (count == 9) {
        state.setValue(TwoFactorStateSms.third)
    }
    return true
}

/** Retries the flow on a StateMachineException as [RetryOnStateMachineError]'s variant 0 does for the view model. */
fun <T> Flow<T>.retryOnStateMachineError(model: SelriRo2FaViewModel): Flow<T> =
    retryWhen { cause, attempt -> RetryOnStateMachineError(0, cause, attempt, model) }
