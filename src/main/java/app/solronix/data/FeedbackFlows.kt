package app.solronix.data

import app.core3.EmptyRouteHandler
import feedback.TradeFeedbackDomainModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The block that `flow(...)` runs to fetch a trade's feedback ([fetchTradeFeedbackFlow]). The
 * continuation argument is always null and unused.
 */
class FetchTradeFeedbackFlow(
    private val repository: SolroNixRepository,
    private val tradeId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<TradeFeedbackDomainModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TradeFeedbackDomainModel>) =
        collector.fetchTradeFeedbackFlow(repository, tradeId)
}

/**
 * The block that `flow(...)` runs to send a trade's feedback ([sendFeedbackFlow]). The
 * continuation argument is always null and unused.
 */
class SendFeedbackFlow(
    private val rating: Int,
    private val comment: String,
    private val repository: SolroNixRepository,
    private val tradeId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<EmptyRouteHandler>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EmptyRouteHandler>) =
        collector.sendFeedbackFlow(rating, comment, repository, tradeId)
}
