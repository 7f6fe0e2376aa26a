package app.realtime

import app.connection.status.ConnectionStatusCode
import app.connection.status.StatusResult
import app.connection.status.TextMessage
import app.pubnub.PubNubResult
import storage.AppDatabase
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

/**
 * Turns what the PubNub client reports into the chat's results: a message into its channel and
 * JSON text, a status into the ConnectionStatusCode declared at the same place as its category.
 * [settings] give the subscription PubNub's server (the pubnubOrigin setting).
 */
class PubNubClient(val settings: AppDatabase) {

    fun parse(message: PNMessageResult): PubNubResult =
        TextMessage(message.channel, message.message.toString())

    fun parse(status: PNStatus): PubNubResult {
        val codes = ConnectionStatusCode.values()
        val ordinal = status.category?.ordinal ?: 0
        return StatusResult(if (ordinal < codes.size) codes[ordinal] else ConnectionStatusCode.UNKNOWN)
    }
}
