package app.solronix.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.solronix.domain.SolroNixMessagesListDomainModel

/** ChatMessagesFlow as the block of a flow builder: the trade's chat history, one request each time. */
class MessageHistoryRequest(
    private val repository: SolroNixRepository,
    private val tradeId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<SolroNixMessagesListDomainModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SolroNixMessagesListDomainModel>) {
        collector.emitAll(ChatMessagesFlow(repository, tradeId)())
    }
}
