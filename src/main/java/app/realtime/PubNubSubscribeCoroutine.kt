/*
 * Runs a PubNub subscription inside a channel-producing coroutine. It builds a configuration from
 * the credentials and the origin setting, and attaches a listener that delivers into this producer
 * scope. It then subscribes to the given channels and suspends until the channel closes, when it
 * tears the client down.
 */
package app.realtime

import kotlinx.coroutines.channels.ProducerScope

import app.connection.status.CredentialsDomainModel
import kotlinx.coroutines.channels.awaitClose

import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.enums.PNReconnectionPolicy

suspend fun ProducerScope<Any?>.subscribe(
    responseParser: PubNubClient,
    subscriptionData: CredentialsDomainModel,
    channels: List<String>
) {
    val pnConfiguration = PNConfiguration().apply {
        // Only non-null credential fields are set, so PubNub keeps its defaults for the rest.
        subscriptionData.subscribeKey?.let { subscribeKey = it }
        subscriptionData.cipherKey?.let { cipherKey = it }
        subscriptionData.uuid?.let { uuid = it }
        subscriptionData.authKey?.let { authKey = it }
        // PubNub's server: the origin setting, a URL whose scheme says whether the connection is secure.
        val server = android.net.Uri.parse(responseParser.settings.setting("com.velravik.wallet.api.ApiConfig.pubnubOrigin"))
        // The authority is the host plus any port, without the scheme or path.
        origin = server.encodedAuthority
        isSecure = server.scheme == "https"
        reconnectionPolicy = PNReconnectionPolicy.LINEAR
        // Reconnects at a linear interval with effectively unlimited retries.
        maximumReconnectionRetries = Int.MAX_VALUE
    }
    val pubNub = PubNub(pnConfiguration)

    val callback = PubNubListener(0, this, responseParser)
    pubNub.addListener(callback)

    pubNub.subscribe().channels(channels).execute()

    // Keeps the producer alive until the channel is closed or cancelled. Cleanup then removes the
    // listener before unsubscribing and destroying the client.
    awaitClose {
        with(pubNub) {
            removeListener(callback)
            unsubscribeAll()
            disconnect()
            destroy()
        }
    }
}
