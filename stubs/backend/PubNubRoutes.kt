/*
 * Part of the stand-in backend for tests (see Backend.kt): a small stand-in for PubNub's server, which
 * can't be had here. It answers the two calls that the PubNub client library makes for
 * app.tracing.ConversationRateRepository: the subscription to an instrument's rate channel (ETHBTC,
 * BTCUSDT) and the channel's latest message, each quote made from the backend's own rates. The app's
 * PubNub origin and subscribe key are settings that point here (Backend.pointApp).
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

private fun Call.checkKey() {
    if (params[0] != PUBNUB_SUBSCRIBE_KEY) fail(400, Codes.INVALID_VALUE, "Invalid subscribe key")
}

internal fun Backend.pubNubRoutes() {
    // The subscription's long poll: the first call (time token 0) gives the current time token; a later
    // one gives each channel's quote that changed after the token it names, or, with none, after a
    // second's wait, nothing and the same token (the client then asks again).
    route("GET", "/v2/subscribe/{subKey}/{channel}/0") {
        checkKey()
        val since = query("tt")?.toLongOrNull() ?: 0
        val channels = params[1].split(',').filter { it.isNotEmpty() }
        val now = channels.maxOf { backend.changedAt(it) }
        val changed = if (since == 0L) emptyList() else channels.filter { backend.changedAt(it) > since }
        val messages = changed.map { channel ->
            val token = backend.changedAt(channel)
            mapOf("a" to "1", "f" to 0, "i" to "rates", "p" to mapOf("t" to token.toString(), "r" to 1), "k" to PUBNUB_SUBSCRIBE_KEY,
                "c" to channel, "b" to channel, "d" to backend.quote(channel), "e" to 0)
        }
        val body = mapOf("t" to mapOf("t" to maxOf(now, since).toString(), "r" to 1), "m" to messages)
        val response = MockResponse().setHeader("Content-Type", "application/json").setBody(backend.moshi.adapter(Any::class.java).toJson(body))
        if (since != 0L && messages.isEmpty()) response.setHeadersDelay(1, TimeUnit.SECONDS) else response
    }
    // The channels' message history: the latest quote of each channel asked for.
    route("GET", "/v3/history/sub-key/{subKey}/channel/{channels}") {
        checkKey()
        val channels = params[1].split(',').filter { it.isNotEmpty() }
        mapOf("status" to 200, "error" to false, "error_message" to "", "channels" to channels.associateWith { channel ->
            listOf(mapOf("message" to backend.quote(channel), "timetoken" to backend.changedAt(channel).toString()))
        })
    }
}
