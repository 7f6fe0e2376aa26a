package app.realtime

import app.connection.status.CredentialsDomainModel
import kotlinx.coroutines.channels.ProducerScope

/**
 * subscribe() as the block of a channelFlow: subscribes [client]'s listener to [channels] with
 * [credentials] and stays subscribed until the flow's collection ends.
 */
class PubNubSubscribeCoroutine(
    private val client: PubNubClient,
    private val credentials: CredentialsDomainModel,
    private val channels: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.subscribe(client, credentials, channels)
    }
}
