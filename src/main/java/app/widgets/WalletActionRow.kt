package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.transactions.TransferDirection
import app.ui.components2.composeIn
import com.velravik.wallet.R

/**
 * The asset screen's three actions (send, receive, convert), as its sheet calls them: the action
 * whose check is under way ([pending]) shows a spinner, and none takes a tap unless [enabled]. The
 * flag after it is left at its default by its caller (defaults bit 5).
 */
object WalletActionRow {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        onSend: Function0<*>, onReceive: Function0<*>, onConvert: Function0<*>, pending: TransferDirection?, enabled: Boolean,
        flag: Boolean, modifier: Modifier, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((direction, label, onClick) in listOf(
                Triple(TransferDirection.SEND, R.string.wallet_asset_send, onSend),
                Triple(TransferDirection.RECEIVE, R.string.wallet_asset_receive, onReceive),
                Triple(TransferDirection.CONVERT, R.string.wallet_asset_convert, onConvert),
            )) {
                // A narrow inner padding: a third of a phone's width leaves the default one no room for "Receive" on one line.
                Button(onClick = { onClick() }, enabled = enabled && pending == null, modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp)) {
                    if (pending == direction) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else Text(stringResource(label))
                }
            }
        }
    }
}
