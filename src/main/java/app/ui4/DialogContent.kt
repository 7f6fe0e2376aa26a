package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feedback.polarity.FeedbackPolarity
import app.solronix.FeedbackChoice
import app.solronix.FeedbackEvent2
import app.solronix.OpenFeedback
import app.solronix.SetFeedbackType
import app.solronix.TradeSuccessState
import com.velravik.wallet.R

/** Sheet-like screens whose callers name them through this object. */
object DialogContent {

    /**
     * The finished trade: what was traded with whom, a positive or negative rating that opens the
     * feedback form, and the ways on: the partner's profile, the offer again, or continue.
     */
    @Composable
    @JvmStatic
    fun showSheetContent(state: TradeSuccessState, sendIntent: (FeedbackEvent2) -> Unit) {
        val args = state.args
        Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(12.dp)) {
            IconButton({ sendIntent(FeedbackChoice.first) }) { Icon(Icons.Default.Close, stringResource(R.string.close)) }
            Text(stringResource(R.string.trade_success_title))
            Text(stringResource(R.string.trade_success_amounts, args.cryptoAmount, args.cryptoCurrencyCode, args.fiatAmount, args.fiatCurrencyCode))
            TextButton({ sendIntent(FeedbackChoice.fourth) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(args.partnerUsername) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FeedbackPolarity.values().forEach { polarity ->
                    FilterChip(state.feedbackType == polarity, {
                        sendIntent(SetFeedbackType(polarity))
                        sendIntent(OpenFeedback(polarity))
                    }, {
                        Text(stringResource(if (polarity == FeedbackPolarity.POSITIVE) R.string.trade_success_positive else R.string.trade_success_negative))
                    })
                }
            }
            OutlinedButton({ sendIntent(FeedbackChoice.second) }, Modifier.fillMaxWidth(), colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.trade_success_view_offer)) }
            Button({ sendIntent(FeedbackChoice.third) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.trade_success_continue)) }
        }
    }

    /**
     * One rating button of the feedback dialog: its label, selectable while enabled; a tap reports
     * the click and the new selection.
     */
    @Composable
    @JvmStatic
    fun showDialogButtons(
        label: String,
        enabled: Boolean,
        selected: Boolean,
        polarity: FeedbackPolarity,
        onClick: () -> Unit,
        onValueChange: (Boolean) -> Unit,
        modifier: Modifier
    ) {
        FilterChip(selected, {
            onClick()
            onValueChange(!selected)
        }, { Text(label) }, modifier, enabled)
    }

    /** The sheet's content while it loads: three shimmering label-and-value rows. */
    @Composable
    @JvmStatic
    fun showSkeleton(modifier: Modifier) {
        val shimmer = com.valentinilk.shimmer.rememberShimmer(com.valentinilk.shimmer.ShimmerBounds.View)
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            repeat(3) { ItemPlaceholder(shimmer, modifier = Modifier) }
        }
    }
}
