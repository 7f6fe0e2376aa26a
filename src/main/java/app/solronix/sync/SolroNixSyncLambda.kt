package app.solronix.sync

import app.pubnub.PubNubResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * The sync step as the block of transformLatest: each PubNub result is parsed for the chat
 * channel [userChannelName] or the event channel [userEventChannelName] with [formatter]'s owner.
 */
class SolroNixSyncCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val userChannelName: String,
    private val formatter: MessageFormatter,
    private val userEventChannelName: String,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.SolroNixSyncCoroutine(formatter.owner, userChannelName, userEventChannelName, value as PubNubResult)
    }
}
