/*
 * Page size (default 3) and optional currency code for loadLimits; a null code means BTC.
 */
package aggregation

import app.ui.components2.BaseArgs

data class CurrencyLimitArgs(
    @JvmField
    val limit: Int = 3,
    val currencyCode: String? = null
) : BaseArgs() {
    override fun toString(): String = "Args(limit=$limit, currencyCode=$currencyCode)"
}
