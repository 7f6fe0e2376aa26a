package utils

import java.math.RoundingMode

/**
 * This amount cut (not rounded) to at most maxScale decimals and padded to at least minScale,
 * e.g. "0.123456789".formatAmount(8, 2) = "0.12345678", "5".formatAmount(8, 2) = "5.00".
 * Text that is no number comes back unchanged.
 */
fun String.formatAmount(maxScale: Int, minScale: Int): String {
    val value = toBigDecimalOrNull() ?: return this
    val cut = value.setScale(maxScale, RoundingMode.DOWN).stripTrailingZeros()
    return if (cut.scale() < minScale) cut.setScale(minScale).toPlainString() else cut.toPlainString()
}
