package app.ui4

import com.velravik.domain.features.wallet.CryptoCurrency

/** The receiver form of [formatNumber], as the balance mappers call it. */
fun Number?.formatNumber(currency: CryptoCurrency): String = formatNumber(this, currency)

/** The receiver form of [formatWithTwoDecimals], as the trade list mappers call it. */
fun Number?.formatWithTwoDecimals(currency: CryptoCurrency): String = formatWithTwoDecimals(this, currency)
