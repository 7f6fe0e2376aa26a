/*
 * Holds display text and a raw string, which defaults to 0.0.
 */
package app.wallet.events

data class ConvertedValue(
    val text: String = "",
    val raw: String = "0.0",
)
