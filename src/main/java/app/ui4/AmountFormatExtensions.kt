@file:JvmName("AmountFormatExtensions")

package app.ui4

import com.velravik.domain.features.wallet.CryptoCurrency
import java.util.Locale

/** [formatAmount] and [formatAmountForLocale] called on the amount text. */
fun String?.formatAmount(currency: CryptoCurrency, flags: Int): String = formatAmount(this, currency, flags)

fun String?.formatAmountForLocale(currency: CryptoCurrency, locale: Locale): String =
    formatAmountForLocale(this, currency, locale)
