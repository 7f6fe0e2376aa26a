/*
 * Trade entry that identifies a trader by username only.
 */
package app.elredex

data class TraderProfile(
    val username: String
) : TradeEntryProvider
