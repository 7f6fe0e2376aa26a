/*
 * Part of the stand-in backend for tests (see Backend.kt): a small stand-in for PubNub's server, which
 * can't be had here. It answers the two calls that the PubNub client library makes: the subscription
 * to channels and a channel's message history. It carries an instrument's rate channel (ETHBTC,
 * BTCUSDT) for app.tracing.ConversationRateRepository, each quote made from the backend's own rates,
 * and a trade's chat channel ("chat.<hash>", its messages as the user whose PubNub auth key asks sees
 * them) for the trade chat, and a trade's event channel ("actions.<hash>", each status change that the
 * trade's own notices in its chat tell, as the app's SolroNixEventPubNubEntity reads it). The app's
 * PubNub origin and subscribe key are settings that point here (Backend.pointApp); the chat's key
 * comes with the user's PubNub credentials.
 */
package backend

import com.velravik.data.features.hedging.rateprovider.models.AmountCurrencyEntity
import com.velravik.data.features.hedging.rateprovider.models.ConversationRateEntity
import java.math.MathContext
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse

/** The subscribe key of the rate channels (the app's pubnubSubscribeKey setting). */
const val PUBNUB_SUBSCRIBE_KEY = "sub-c-velravik-rates"

/** The two coins of an instrument's channel, base first ("ETHBTC": ETH priced in BTC). */
private fun Backend.instrument(channel: String): Pair<Coin, Coin> = coins.firstNotNullOfOrNull { base ->
    coins.firstOrNull { quote -> quote !== base && channel == base.code + quote.code }?.let { base to it }
} ?: fail(400, Codes.INVALID_VALUE, "No instrument $channel")

/** PubNub's time token (100 ns units) of the last change of either coin's rate. */
private fun Backend.changedAt(channel: String): Long =
    instrument(channel).toList().maxOf { rateHistory.getValue(it.code).last().first } * 10_000

/** The channel's quote: the base coin's price in the quote coin, both ways, with the limits of a conversion. */
private fun Backend.quote(channel: String): Any? {
    val (base, quote) = instrument(channel)
    val price = usdPrice(base.code).divide(usdPrice(quote.code), MathContext.DECIMAL64).toDouble()
    fun amount(value: Double) = AmountCurrencyEntity(value, base.code)
    val entity = ConversationRateEntity(amount(1_000_000.0), amount(0.0), amount(1_000_000.0), (System.currentTimeMillis() / 1000 + 30).toInt(),
        "$channel-${changedAt(channel)}", channel, amount(1_000_000.0), amount(0.0), amount(1_000_000.0),
        AmountCurrencyEntity(price, quote.code), AmountCurrencyEntity(price, quote.code))
    return moshi.adapter(ConversationRateEntity::class.java).toJsonValue(entity)
}

/** The event type (the app's TypeAdapters.SolroNix.SolroNixEventTypeAdapter) of each status change that a trade's notice tells. */
private val STATUS_EVENTS = mapOf("marked_paid" to "paid", "trade_cancelled" to "cancelled_by_buyer",
    "trade_dispute_started" to "dispute_started", "released_completed" to "released")

/**
 * What [channel] carries, oldest first, each with its time token: an instrument's latest quote, a
 * trade's chat messages as [viewer] sees them (as PubNub delivers a message: its event and data), or
 * the trade's status changes, each with the time token of its notice.
 */
private fun Backend.published(channel: String, viewer: User?): List<Pair<Long, Any?>> = when {
    channel.startsWith("chat.") || channel.startsWith("actions.") -> {
        val trade = trades.firstOrNull { channel.substringAfter('.') == it.hash && viewer != null && (it.taker === viewer || it.offer.owner === viewer) }
            ?: fail(403, Codes.INVALID_VALUE, "No access to $channel")
        if (channel.startsWith("actions.")) trade.messages.withIndex().mapNotNull { (index, m) ->
            STATUS_EVENTS[m.type]?.takeIf { m.author == null }?.let { m.time * 10_000 + index to mapOf("event" to "status", "data" to mapOf("type" to it)) }
        } else trade.messages.withIndex().filter { !it.value.forModerator || it.value.author === viewer }.map { (index, m) ->
            m.time * 10_000 + index to mapOf("event" to "message", "data" to message(m, trade, viewer!!))
        }
    }
    else -> listOf(changedAt(channel) to quote(channel))
}

/** The user whose PubNub auth key the call gives (the chat's credentials), if any. */
private val Call.pubNubUser: User? get() = query("auth")?.let { auth -> backend.pubnubKeys.entries.firstOrNull { it.value == auth }?.key }

private fun Call.checkKey() {
    if (params[0] != PUBNUB_SUBSCRIBE_KEY) fail(400, Codes.INVALID_VALUE, "Invalid subscribe key")
}

internal fun Backend.pubNubRoutes() {
    // The subscription's long poll: the first call (time token 0) gives the current time token; a later
    // one gives what each channel carries after the token it names, or, with none, after a second's
    // wait, nothing and the same token (the client then asks again).
    route("GET", "/v2/subscribe/{subKey}/{channel}/0") {
        checkKey()
        val since = query("tt")?.toLongOrNull() ?: 0
        val channels = params[1].split(',').filter { it.isNotEmpty() }
        val published = channels.associateWith { backend.published(it, pubNubUser) }
        val now = maxOf(1, published.values.flatten().maxOfOrNull { it.first } ?: 0)
        val messages = if (since == 0L) emptyList() else published.flatMap { (channel, items) ->
            items.filter { it.first > since }.map { (token, payload) ->
                mapOf("a" to "1", "f" to 0, "i" to "stand-in", "p" to mapOf("t" to token.toString(), "r" to 1), "k" to PUBNUB_SUBSCRIBE_KEY,
                    "c" to channel, "b" to channel, "d" to payload, "e" to 0)
            }
        }
        val body = mapOf("t" to mapOf("t" to maxOf(now, since).toString(), "r" to 1), "m" to messages)
        val response = MockResponse().setHeader("Content-Type", "application/json").setBody(backend.moshi.adapter(Any::class.java).toJson(body))
        if (since != 0L && messages.isEmpty()) response.setHeadersDelay(1, TimeUnit.SECONDS) else response
    }
    // The channels' message history: what each channel asked for carries.
    route("GET", "/v3/history/sub-key/{subKey}/channel/{channels}") {
        checkKey()
        val channels = params[1].split(',').filter { it.isNotEmpty() }
        mapOf("status" to 200, "error" to false, "error_message" to "", "channels" to channels.associateWith { channel ->
            backend.published(channel, pubNubUser).map { (token, payload) -> mapOf("message" to payload, "timetoken" to token.toString()) }
        })
    }
}
