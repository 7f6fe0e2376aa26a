/*
 * Effect action carrying the code of one crypto currency.
 */
package app.wallet.action

data class Sendout(
    val cryptoCurrencyCode: String,
) : EffectAction
