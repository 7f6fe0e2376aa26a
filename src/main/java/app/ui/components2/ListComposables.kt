package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.domain.model2.RecentFeedbackDomainModel
import app.offer.model.FeedbackFilter
import app.previews.TabSwitchItem
import app.previews.TabSwitchRow
import com.velravik.wallet.R
import theme.LocalAppColors
import util2.DateFormatter

/**
 * One recent feedback entry, as the offer owner's recent feedback card lists them: a thumbs up or
 * down, the author and the date (the timestamp is in seconds), the payment method and the message.
 * Its compiled form DateItem(item, modifier, Composer, int) is what ComposeRenderer (kind 25) calls.
 */
@Composable
fun DateItem(item: RecentFeedbackDomainModel, modifier: Modifier) {
    val colors = LocalAppColors.current
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(if (item.positive) R.drawable.ic_thumbs_up_accent else R.drawable.ic_thumbs_down_accent),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Text(item.userName, Modifier.padding(start = 8.dp), color = colors.text.primary)
            Text(DateFormatter.formatDateTime(item.timestamp * 1000L), Modifier.padding(start = 8.dp), color = colors.text.secondary)
        }
        Text(item.paymentMethod, Modifier.padding(top = 4.dp), color = colors.text.secondary)
        Text(item.message, Modifier.padding(top = 4.dp), color = colors.text.primary)
    }
}

/**
 * The feedback filter's tabs, in FeedbackFilter's order: all, then positive and negative with their
 * counts and thumbs. The selected filter's tab carries the indicator; a tap hands that tab's filter
 * to onSelect. Its compiled form is what OfferParamsInvoker calls.
 */
@Composable
fun SegmentedTabs(
    selected: FeedbackFilter,
    positiveCount: Int,
    negativeCount: Int,
    onSelect: (FeedbackFilter) -> Unit,
    modifier: Modifier
) {
    Box(modifier) {
        TabSwitchRow(
            listOf(
                TabSwitchItem(stringResource(R.string.payment_sheet_tab_all), null),
                TabSwitchItem(positiveCount.toString(), R.drawable.ic_thumbs_up_accent),
                TabSwitchItem(negativeCount.toString(), R.drawable.ic_thumbs_down_accent)
            ),
            selected.ordinal
        ) { onSelect(FeedbackFilter.values()[it]) }
    }
}

/** SegmentedTabs with the default modifier, as the feedback list calls it. */
@Composable
fun SegmentedTabs(
    selected: FeedbackFilter,
    positiveCount: Int,
    negativeCount: Int,
    onSelect: (FeedbackFilter) -> Unit
) = SegmentedTabs(selected, positiveCount, negativeCount, onSelect, Modifier)
