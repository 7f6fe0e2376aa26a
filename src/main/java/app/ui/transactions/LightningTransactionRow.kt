package app.ui.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.domain.filter.LightningTransactionItem
import theme.LocalAppColors

/** One Lightning transaction: its type and status, with the crypto and fiat amounts. */
@Composable
fun LightningTransactionRow(item: LightningTransactionItem, modifier: Modifier) {
    val colors = LocalAppColors.current
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(item.type.name, color = colors.text.primary)
            Text(item.status.name, color = colors.text.secondary)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text("${item.cryptoAmount} ${item.cryptoCode}", color = colors.text.primary)
            Text("${item.fiatAmount} ${item.fiatCode}", color = colors.text.secondary)
        }
    }
}
