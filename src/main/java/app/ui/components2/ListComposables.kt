package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.domain.model2.RecentFeedbackDomainModel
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
