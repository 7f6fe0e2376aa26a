package conversion

import com.velravik.domain.features.wallet.CryptoCurrency
import java.math.BigDecimal
import java.math.MathContext
import pricing.ExchangeRate

/** Converts an amount across the pair of an exchange rate. */
class CryptoAmountConverter {
    /** The pair's symbol, the first currency of ETH, BTC, USDC, USDT first: BTC and ETH give "ETHBTC". */
    fun convert(from: CryptoCurrency, to: CryptoCurrency): String {
        val order = listOf(CryptoCurrency.ETH, CryptoCurrency.BTC, CryptoCurrency.USDC, CryptoCurrency.USDT)
        return if (order.indexOf(from) <= order.indexOf(to)) from.value + to.value else to.value + from.value
    }

    /**
     * An amount of the pair's first currency is sold at sellRate; an amount of the second buys the
     * first at buyRate. With BTCUSDT at 100/90, 2 BTC give 180 USDT and 50 USDT give 0.5 BTC.
     */
    fun convert(rate: ExchangeRate, crypto: CryptoCurrency, amount: BigDecimal): BigDecimal =
        if (crypto != CryptoCurrency.UNKNOWN && rate.symbol.startsWith(crypto.value, ignoreCase = true)) {
            amount.multiply(BigDecimal.valueOf(rate.sellRate))
        } else if (rate.buyRate == 0.0) {
            BigDecimal.ZERO
        } else {
            amount.divide(BigDecimal.valueOf(rate.buyRate), MathContext.DECIMAL64)
        }
}
