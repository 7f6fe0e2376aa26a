package app.rates

import com.velravik.domain.features.wallet.CryptoCurrency

/** Names the real-time channel that quotes a currency pair: the instrument, base currency first (BTCUSDT). */
class RateChannelProvider {

    fun channelName(from: CryptoCurrency, to: CryptoCurrency): String =
        if ("${to.value}${from.value}" in INSTRUMENTS) "${to.value}${from.value}" else "${from.value}${to.value}"

    private companion object {
        val INSTRUMENTS = setOf("BTCUSDT", "ETHBTC", "ETHUSDT", "ETHUSDC", "BTCUSDC", "USDCUSDT")
    }
}
