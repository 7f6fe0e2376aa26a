package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.filter.LightningTransactionItem
import app.domain.filter.TransactionGroup
import theme.LocalAppColors

/**
 * One transaction of [group]: its type and status, its crypto and fiat amounts; a tap hands the
 * item to [onClick]. Every row but the group's last has a divider below it.
 */
@Composable
fun ListItemRenderer(transaction: Any, group: TransactionGroup, onClick: (Any) -> Unit) {
    val item = transaction as LightningTransactionItem
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().background(colors.background.primary)) {
        Row(
            Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Text(text = item.type.name, color = colors.text.primary)
                Text(text = item.status.name, color = colors.text.secondary)
            }
            Column {
                Text(text = "${item.cryptoAmount} ${item.cryptoCode}", color = colors.text.primary)
                Text(text = "${item.fiatAmount} ${item.fiatCode}", color = colors.text.secondary)
            }
        }
        if (item !== group.transactions.lastOrNull()) {
            HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = colors.content.divider)
        }
    }
}

/** The space that closes a group of the transaction list. */
@Composable
fun SectionFooter() {
    Spacer(Modifier.fillMaxWidth().height(16.dp).background(LocalAppColors.current.background.primary))
}
