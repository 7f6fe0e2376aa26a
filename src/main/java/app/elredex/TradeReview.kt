/*
 * Trade entry carrying TradeFeedbackArgs for the feedback step.
 */
package app.elredex

import com.velravik.features.solronix.feedback.model.TradeFeedbackArgs

data class TradeReview(
    val args: TradeFeedbackArgs
) : TradeEntryProvider
