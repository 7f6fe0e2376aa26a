package app.realtime

import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import kotlinx.coroutines.channels.SendChannel

/**
 * The chat subscription's listener (kind 0): each message and each status change is parsed by
 * the client and sent into the subscription's flow. Other events are not used by the chat.
 */
class PubNubListener(
    @JvmField val kind: Int,
    private val channel: SendChannel<Any?>,
    private val parser: PubNubClient
) : SubscribeCallback() {

    override fun message(pubnub: PubNub, message: PNMessageResult) {
        channel.trySend(parser.parse(message))
    }

    override fun status(pubnub: PubNub, status: PNStatus) {
        channel.trySend(parser.parse(status))
    }

    override fun presence(pubnub: PubNub, presence: PNPresenceEventResult) {}

    override fun signal(pubnub: PubNub, signal: PNSignalResult) {}

    override fun uuid(pubnub: PubNub, result: PNUUIDMetadataResult) {}

    override fun channel(pubnub: PubNub, result: PNChannelMetadataResult) {}

    override fun membership(pubnub: PubNub, result: PNMembershipResult) {}

    override fun messageAction(pubnub: PubNub, result: PNMessageActionResult) {}

    override fun file(pubnub: PubNub, result: PNFileEventResult) {}
}
