package app.ui.components2

/**
 * Reads the decimal amounts that analytics reports as numbers; text that is not a number counts
 * as 0.
 */
object DecimalParser {
    @JvmStatic
    fun parse(value: String?): Double = value?.toDoubleOrNull() ?: 0.0
}
