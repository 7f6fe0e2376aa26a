/*
 * Trade entry that carries the arguments for opening a trade dispute.
 */
package app.elredex

import com.velravik.features.solronix.dispute.model.TradeDisputeArgs

data class TradeDispute(
    val args: TradeDisputeArgs,
) : TradeEntryProvider
