/*
 * Immutable snapshot of the trade feedback screen: partner details, chosen polarity, draft text
 * and its length limit, and loading and sending status.
 */
package app.actions2

import androidx.compose.ui.text.input.TextFieldValue
import app.convert.state.ConvertState
import app.feedback.polarity.FeedbackPolarity
import mvi.UiState

data class TradeFeedbackState(
    val partnerUsername: String,
    val partnerIsOnline: Boolean,
    val feedbackType: FeedbackPolarity,
    val feedback: TextFieldValue,
    val feedbackMaxLength: Int,
    val isLoading: Boolean,
    val isBuyer: Boolean,
    val feedbackLoadStatus: ConvertState
) : UiState
