package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.filter.DateItem
import app.domain.filter.LightningTransactionItem
import app.domain.filter.TransactionGroup
import java.time.format.DateTimeFormatter

/**
 * One transaction group of a lazy list: its date header (a group under another header has none),
 * then one row per transaction with its crypto amount, fiat amount and status; tapping a row
 * passes its item to [onClick].
 */
fun LazyListScope.transactionGroupItems(group: TransactionGroup, onClick: (Any?) -> Unit) {
    val header = group.header
    if (header is DateItem) {
        item {
            Text(
                text = DateTimeFormatter.ofPattern("d MMMM yyyy").format(header.date),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
    items(group.transactions) { transaction ->
        val item = transaction as LightningTransactionItem
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(item) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text("${item.cryptoAmount} ${item.cryptoCode}")
            Text("${item.fiatAmount} ${item.fiatCode}")
            Text(item.status.name)
        }
    }
}
