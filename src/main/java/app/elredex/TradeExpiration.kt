/*
 * Trade entry that carries the arguments for the trade-expiration screen.
 */
package app.elredex

import com.velravik.features.solronix.expiration.model.TradeExpirationArgs

data class TradeExpiration(
    val args: TradeExpirationArgs,
) : TradeEntryProvider
