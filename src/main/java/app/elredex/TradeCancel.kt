/*
 * Trade entry that carries the arguments for cancelling a trade.
 */
package app.elredex

import com.velravik.features.solronix.cancel.model.TradeCancelArgs

data class TradeCancel(
    val args: TradeCancelArgs,
) : TradeEntryProvider
