package app.factory

import D1.E_2

/**
 * Pricing callback carrying the amount value.
 */
data class SetAmount(
    val amount: E_2
) : PricingCallback
