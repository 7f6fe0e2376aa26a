/*
 * Trade entry carrying TradeSuccessArgs for the success step.
 */
package app.elredex

import com.velravik.features.solronix.success.model.TradeSuccessArgs

data class TradeSuccess(
    val args: TradeSuccessArgs
) : TradeEntryProvider
