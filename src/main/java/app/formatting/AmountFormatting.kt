package app.formatting

import com.velravik.domain.features.wallet.CryptoCurrency
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/** The fraction digits an amount of the currency is shown and sent with. */
internal fun decimalsOf(currency: CryptoCurrency): Int = when (currency) {
    CryptoCurrency.BTC -> 8
    CryptoCurrency.ETH -> 9
    CryptoCurrency.USDT, CryptoCurrency.USDC -> 6
    CryptoCurrency.UNKNOWN -> 2
}

private fun BigDecimal.toCurrencyText(currency: CryptoCurrency, minDecimals: Int): String {
    val scaled = setScale(decimalsOf(currency), RoundingMode.DOWN).stripTrailingZeros()
    return (if (scaled.scale() < minDecimals) scaled.setScale(minDecimals) else scaled).toPlainString()
}

/** Typed text as a number: a comma counts as the decimal point, and anything unreadable is 0. */
fun String.parseAmount(): Double = replace(',', '.').trim().toDoubleOrNull() ?: 0.0

/** A balance text as a decimal; null or unreadable text is 0. */
fun String?.parseDecimal(): BigDecimal = this?.replace(',', '.')?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * An amount cut (not rounded) to the currency's digits, without trailing zeros: 0.123456789 BTC is "0.12345678".
 * A Double holds 15 significant digits; the noise past them is rounded off first (0.35 * 0.05 is 0.0175, not 0.01749999).
 */
fun Double.formatAmount(currency: CryptoCurrency): String =
    if (isNaN() || isInfinite()) "0" else BigDecimal.valueOf(this).round(MathContext(15)).toCurrencyText(currency, 0)

/** A balance text cut to the currency's digits, with at least minDecimals of them: "1.5" USDT with 2 is "1.50". */
fun String?.formatBalance(currency: CryptoCurrency, minDecimals: Int): String = parseDecimal().toCurrencyText(currency, minDecimals)

/** Typed text as the API takes an amount: a plain decimal with a point, cut to the currency's digits. */
@Suppress("UNUSED_PARAMETER")
fun String?.toRequestAmount(currency: CryptoCurrency, flags: Int): String = parseDecimal().toCurrencyText(currency, 0)
