/*
 * Holds two composables for the feedback screen. FeedbackHost draws the supplied content in a
 * full-size box. While the view model's feedback state is non-null, it draws that message on top
 * and passes the user's action back to the view model along with the caller's callback.
 * TransactionsContent shows segmented tabs built from the in-progress and past counts, then a
 * padded column of result rows with a spacer box between rows.
 */
package app.ui.feedback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.model2.RecentFeedbackDomainModel
import app.offer.model.FeedbackFilter
import app.ui.components2.PaddedBox
import app.ui.components2.ResultInfoCard
import app.ui.components2.ResultItemRow
import app.ui.components2.SegmentedTabs
import app.ui.components2.TransactionActions
import app.ui.components2.TransactionDetails
import com.velravik.featurewallet.wallets.models.TransactionModel

/**
 * Shows [content] and, on top of it, the message currently held by the view model.
 */
@Composable
fun FeedbackHost(
    viewModel: FeedbackViewModel,
    modifier: Modifier,
    content: @Composable () -> Unit,
    messageHost: N0.x_2,
    onMessageAction: () -> Unit
) {
    // collectAsState recomposes this host each time the feedback state emits, so the message
    // appears or disappears along with it.
    val feedbackState = viewModel.feedbackState.collectAsState()

    Box(modifier = modifier.fillMaxSize()) {
        content()

        val message = feedbackState.value
        // The message is drawn after content inside the Box, so it sits above the content.
        if (message != null) {
            FeedbackMessageView(
                message,
                messageHost,
                { action -> viewModel.onMessageAction(action, onMessageAction) }
            )
        }
    }
}

@Composable
fun TransactionsContent(
    feedback: FeedbackFilter,
    inProgressItems : List<RecentFeedbackDomainModel>,
    pastItems : List<RecentFeedbackDomainModel>,
    onFilterSelected : (FeedbackFilter) -> Unit,
    items : List<RecentFeedbackDomainModel>
) {
    Column {
        // The tab counts come from inProgressItems and pastItems, but the rows below come only
        // from items, so the caller must keep these lists in step.
        SegmentedTabs(
            feedback,
            inProgressItems.size,
            pastItems.size,
            onFilterSelected
        )

        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
        ) {
            items.forEachIndexed { index, item ->
                Column {
                    ResultItemRow(
                        item = item
                    )

                    // separator between rows, none after the last one
                    if (index != items.size - 1) {
                        PaddedBox(Modifier.padding(vertical = 16.dp))
                    }
                }
            }
        }
    }
}
