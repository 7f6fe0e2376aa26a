package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui4.labelTextStyle
import com.velravik.wallet.R
import theme.LocalAppColors

/**
 * The trade's time left beside the progress header's title: a clock and [countDownInMillis], the
 * countdown's text as the trade's timer state gives it each second ("29:59"); nothing while it has none.
 */
@Composable
fun TradeChatTimer(countDownInMillis: String) {
    if (countDownInMillis.isEmpty()) return
    val colors = LocalAppColors.current
    Row(
        Modifier.background(colors.surface.highlight, RoundedCornerShape(40)).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(R.drawable.ic_clock_red), null, Modifier.size(16.dp), colors.text.primary)
        Text(countDownInMillis, Modifier.padding(start = 6.dp), style = labelTextStyle().copy(color = colors.text.primary))
    }
}
