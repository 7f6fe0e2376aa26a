/*
 * Payment subtype carrying the name of the currency an error concerns.
 */
package app.wallet.events

data class CurrencyError(
    val currencyName: String,
) : Payment()
