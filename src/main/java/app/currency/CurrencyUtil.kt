package app.currency

import com.velravik.domain.features.wallet.CryptoCurrency
import java.math.BigDecimal
import java.math.RoundingMode

/** Formats the decimal amounts that the marketplace API sends. */
object CurrencyUtil {

    /**
     * A fiat amount as a plain decimal with the two places of fiat (the marketplace passes
     * [currency] UNKNOWN for fiat): 65000.125 gives "65000.13". A missing amount gives "0.00".
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun convertCentsDecimal(amount: BigDecimal?, currency: CryptoCurrency): String =
        (amount ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
