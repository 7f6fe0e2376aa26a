package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions2.CommandSet
import app.actions2.SetFeedback
import app.actions2.SetFeedbackTypeCommand
import app.actions2.TradeFeedbackState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.dataOrNull
import app.feedback.polarity.FeedbackPolarity
import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel
import com.velravik.wallet.R
import dispute.DisputeCommand
import dispute.DisputeSubmitState
import dispute.SetDescription
import dispute.TradeDisputeState
import mvi.MviAction

/**
 * The feedback on a finished trade: the partner (tap for the profile), a positive or negative
 * rating, the text up to its length limit and the send button; a failed load offers a retry.
 */
@Composable
fun TradeFeedbackScreen(state: TradeFeedbackState, sendIntent: (MviAction) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        IconButton({ sendIntent(CommandSet.FIRST) }) { Icon(Icons.Default.Close, stringResource(R.string.close)) }
        TextButton({ sendIntent(CommandSet.THIRD) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(state.partnerUsername) }
        when (state.feedbackLoadStatus) {
            DownloadLoading -> CircularProgressIndicator()
            is ErrorResult -> Button({ sendIntent(CommandSet.FOURTH) }) { Text(stringResource(R.string.try_again)) }
            else -> {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FeedbackPolarity.values().forEach { polarity ->
                        FilterChip(state.feedbackType == polarity, { sendIntent(SetFeedbackTypeCommand(polarity)) }, {
                            Text(stringResource(if (polarity == FeedbackPolarity.POSITIVE) R.string.trade_success_positive else R.string.trade_success_negative))
                        })
                    }
                }
                OutlinedTextField(
                    state.feedback,
                    { if (state.feedbackMaxLength <= 0 || it.text.length <= state.feedbackMaxLength) sendIntent(SetFeedback(it)) },
                    Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                )
                Button({ sendIntent(CommandSet.SECOND) }, Modifier.fillMaxWidth(), !state.isLoading) {
                    Text(stringResource(R.string.trade_feedback_send))
                }
            }
        }
    }
}

/**
 * Opening a dispute: the reasons load first (a failed load offers a retry), the chosen reason
 * opens the list to change it, the description is typed, and the button starts the dispute.
 */
@Composable
fun DisputeReasonScreen(state: TradeDisputeState, onEvent: (MviAction) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        IconButton({ onEvent(DisputeCommand.Close) }) { Icon(Icons.Default.Close, stringResource(R.string.close)) }
        Text(stringResource(if (state.isBuyer) R.string.dispute_title_seller else R.string.dispute_title_buyer))
        when (state.disputeReasonsResult) {
            DownloadLoading -> CircularProgressIndicator()
            is ErrorResult -> Button({ onEvent(DisputeCommand.LoadDisputeReasons) }) { Text(stringResource(R.string.try_again)) }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val reasons = state.disputeReasonsResult.dataOrNull() as List<DisputeReasonDomainModel>?
                OutlinedButton({ onEvent(DisputeSubmitState.INSTANCE) }, Modifier.fillMaxWidth(), !reasons.isNullOrEmpty(), colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) {
                    Text(state.selectedDisputeReason?.title.orEmpty())
                }
                OutlinedTextField(state.descriptionText, { onEvent(SetDescription(it)) }, Modifier.fillMaxWidth())
                val submitting = state.startDisputeResult == DownloadLoading
                Button({ onEvent(DisputeCommand.SubmitDispute) }, Modifier.fillMaxWidth(), state.selectedDisputeReason != null && !submitting) {
                    Text(stringResource(R.string.dispute_start))
                }
            }
        }
    }
}
