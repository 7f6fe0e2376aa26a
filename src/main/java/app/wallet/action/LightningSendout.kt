/*
 * Effect action carrying a bitcoin balance, held as a string.
 */
package app.wallet.action

data class LightningSendout(
    val bitcoinBalance: String,
) : EffectAction
