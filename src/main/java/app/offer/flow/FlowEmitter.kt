package app.offer.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FlowEmitter(
    private val viewModel: StateHolder,
    private val event: FlowEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine block (UserIdentityManager launches it on logout): emits the event. */
    override suspend fun invoke(scope: CoroutineScope) = emitValue()

    /**
     * Emits the event fixed at construction, so every call re-sends that same instance.
     */
    suspend fun emitValue() {
        viewModel.flow.emit(event)
    }
}
