package app.trade2

import app.locale.LocaleProvider
import app.ui4.parseDoubleOrDefault
import com.velravik.domain.features.wallet.CryptoCurrency
import java.text.NumberFormat

/** Formats the amounts that trade rows show beside their currency codes. */
object CurrencyHelper {

    /**
     * The amount text as a number in the app's locale, with grouping and at most [decimals]
     * fraction digits: "1234.5678" with 2 decimals gives "1,234.57" in English. Text that is not a
     * number reads as 0. The caller writes the currency's code beside the result, so [currency]
     * does not change the digits.
     */
    @Suppress("UNUSED_PARAMETER")
    fun format(value: String?, currency: CryptoCurrency?, decimals: Int): String {
        val formatter = NumberFormat.getNumberInstance(LocaleProvider.INSTANCE.locale)
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = decimals
        return formatter.format(parseDoubleOrDefault(value))
    }
}
