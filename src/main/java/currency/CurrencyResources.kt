package currency

import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.wallet.R

/**
 * The icon and the display name of each crypto currency; UNKNOWN gets the placeholder icon.
 * Composables hold an instance (iconRes, labelResId); compiled callers use the static forms.
 */
class CurrencyResources {

    fun iconRes(currency: CryptoCurrency): Int = iconFor(currency)

    fun labelResId(currency: CryptoCurrency): Int = nameFor(currency)

    companion object {
        @JvmStatic
        fun iconFor(currency: CryptoCurrency): Int = when (currency) {
            CryptoCurrency.BTC -> R.drawable.crypto_currency_btc
            CryptoCurrency.USDT -> R.drawable.crypto_currency_usdt
            CryptoCurrency.ETH -> R.drawable.crypto_currency_eth
            CryptoCurrency.USDC -> R.drawable.crypto_currency_usdc
            CryptoCurrency.UNKNOWN -> R.drawable.ic_crypto_placeholder
        }

        @JvmStatic
        fun nameFor(currency: CryptoCurrency): Int = when (currency) {
            CryptoCurrency.BTC -> R.string.crypto_currency_btc
            CryptoCurrency.USDT -> R.string.crypto_currency_usdt
            CryptoCurrency.ETH -> R.string.crypto_currency_eth
            CryptoCurrency.USDC -> R.string.crypto_currency_usdc
            CryptoCurrency.UNKNOWN -> R.string.unknown
        }
    }
}
