package app.rates

import com.velravik.domain.features.wallet.CryptoCurrency

/** Names the real-time channel that quotes a currency pair: the instrument, base currency first (BTCUSDT). */
class RateChannelProvider {

    fun channelName(from: CryptoCurrency, to: CryptoCurrency): String =
        if ("${to.value}${from.value}" in INSTRUMENTS) "${to.value}${from.value}" else "${from.value}${to.value}"

    companion object {
        private val INSTRUMENTS = setOf("BTCUSDT", "ETHBTC", "ETHUSDT", "ETHUSDC", "BTCUSDC", "USDCUSDT")

        /** The other currency of the first instrument that quotes [code] (BTC: USDT): the target of a convert that names none. */
        fun defaultTarget(code: String): String? =
            INSTRUMENTS.firstOrNull { it.startsWith(code) || it.endsWith(code) }?.let { if (it.startsWith(code)) it.removePrefix(code) else it.removeSuffix(code) }
    }
}
