package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.domain.model.TransactionType2
import theme.LocalAppColors

/** A detail row's value with the copy mark beside it; the row itself handles the tap that copies. */
@Composable
fun String.ShowWithTextAndCopyAction() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = this@ShowWithTextAndCopyAction, modifier = Modifier.weight(1f, fill = false), color = LocalAppColors.current.text.primary)
        Icon(
            painter = painterResource(com.velravik.wallet.R.drawable.ic_baseline_content_copy_24),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp).size(16.dp),
            tint = LocalAppColors.current.text.icon,
        )
    }
}

/** The network fee in the currency, with its approximate fiat value below it. */
@Composable
fun NetworkFeeLayout(fee: String, feeInFiat: String) {
    Column {
        Text(text = fee)
        Text(text = feeInFiat, color = LocalAppColors.current.text.secondary)
    }
}

/** Whether the amount leaves the wallet: every type that is not incoming. */
fun TransactionType2.isOutgoing(): Boolean = !isIncoming()
