package app.flow.builders

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that KycVerificationViewModel.launchInScope starts on the view model's scope: it
 * runs the given suspend action (a level selection or a verification step) once.
 */
class BaseRange(
    private val viewModel: KycVerificationViewModel,
    private val action: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (action as suspend () -> Unit).invoke()
    }
}
