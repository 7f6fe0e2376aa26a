package app.currency.ui

import app.currency.domain.CurrencyItemDomainModel

/**
 * flagRes is a plain Int passed alongside the currency; nothing here checks that it names a real
 * drawable.
 */
data class CurrencyDisplay(
    val item: CurrencyItemDomainModel,
    val flagRes: Int
) {
    /** The currency and its flag under the names that the currency list's rows read them by. */
    val currency: CurrencyItemDomainModel get() = item
    val iconRes: Int get() = flagRes
}
