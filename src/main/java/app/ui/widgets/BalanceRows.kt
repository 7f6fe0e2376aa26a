@file:JvmName("BalanceRows")

package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.ui.components.MaskableContent

/**
 * One crypto balance in a list: the currency's icon and name, then its balance and fiat value,
 * masked while [isBalanceVisible] is false, and an optional [trailing] element.
 */
@Composable
fun BalanceRow(
    icon: Painter,
    cryptoCode: String,
    cryptoBalance: String,
    cryptoName: String,
    fiatCode: String,
    fiatValue: String,
    isBalanceVisible: Boolean,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Any?)? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(icon, null, Modifier.size(32.dp))
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(cryptoName)
            Text(cryptoCode)
        }
        Column(horizontalAlignment = Alignment.End) {
            MaskableContent(Modifier, !isBalanceVisible) { Text("$cryptoBalance $cryptoCode") }
            MaskableContent(Modifier.padding(top = 4.dp), !isBalanceVisible) { Text("$fiatValue $fiatCode") }
        }
        trailing?.invoke()
    }
}
