/*
 * Trade entry that carries the URL string to be opened.
 */
package app.elredex

data class OpenUrl(
    val url: String,
) : TradeEntryProvider
