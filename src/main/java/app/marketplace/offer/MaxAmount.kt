/*
 * Pairs a maximum amount, kept as text, with its currency code.
 */
package app.marketplace.offer

internal data class MaxAmount(
    val amount: String,
    val currencyCode: String,
)
