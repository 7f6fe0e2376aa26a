package app.startaction

import kotlinx.coroutines.flow.FlowCollector
import sendout3.PaymentRequestValidator
import timber.log.Timber

/**
 * The trade chat's onStart actions, one per [kind]. Kind 5 runs when a chat history load starts
 * (again after each retry): it logs the load and emits nothing, because every value of that flow
 * is folded into the message list.
 */
class ChatStartAction(
    private val kind: Int,
    private val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            5 -> Timber.d("Loading chat history (%s)", (captured as PaymentRequestValidator).repository)
            else -> throw IllegalArgumentException("Unknown start action $kind")
        }
    }
}
