/*
 * UI state of the dispute screen: ConvertState results for loading reasons and starting the
 * dispute, the chosen reason or null, the description text, and a buyer flag.
 */
package dispute

import androidx.compose.ui.text.input.TextFieldValue as Amount
import mvi.UiState

import app.convert.state.ConvertState
import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel

data class TradeDisputeState(
    val disputeReasonsResult: ConvertState,
    val selectedDisputeReason: DisputeReasonDomainModel?,
    val descriptionText: Amount,
    val startDisputeResult: ConvertState,
    val isBuyer: Boolean
) : UiState
