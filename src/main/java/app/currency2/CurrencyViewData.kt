/*
 * Holds one currency row: its id, display name, code and selection flag.
 */
package app.currency2

internal data class CurrencyViewData(
    val id: Long,
    val name: String,
    val code: String,
    val isSelected: Boolean,
)
