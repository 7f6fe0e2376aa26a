/*
 * Screen state: the fixed success arguments plus a feedback polarity, which stays null until a
 * SetFeedbackType action sets it.
 */
package app.solronix

import app.feedback.polarity.FeedbackPolarity
import mvi.UiState

import com.velravik.features.solronix.success.model.TradeSuccessArgs

data class TradeSuccessState(
    val args: TradeSuccessArgs,
    val feedbackType: FeedbackPolarity?,
): UiState
