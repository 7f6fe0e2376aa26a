package app.convert

import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.wallet.R

/** The display name resource of each crypto currency that the convert screens show. */
class CurrencyNames {
    fun nameRes(currency: CryptoCurrency): Int = when (currency) {
        CryptoCurrency.BTC -> R.string.bitcoin
        CryptoCurrency.USDT -> R.string.usdt
        CryptoCurrency.ETH -> R.string.currency_name_ethereum
        CryptoCurrency.USDC -> R.string.usdc
        CryptoCurrency.UNKNOWN -> R.string.unknown
    }
}
