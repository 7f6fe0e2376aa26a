package app.wallet2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.blockchain.BlockchainType
import app.ui.components2.DialogSheet
import com.velravik.wallet.R

/**
 * The lightning network sheet's body: one row continues on Lightning (handing on its network),
 * the other on chain. Closing the sheet counts as the on-chain choice's dismissal.
 */
@Composable
fun LightningNetworkPicker(
    onContinueLn: (BlockchainType) -> Unit,
    onContinueOnChain: () -> Unit,
) {
    DialogSheet(
        body = stringResource(R.string.lightning_network_picker_title),
        onDismiss = onContinueOnChain,
    ) {
        NetworkRow(stringResource(R.string.lightning_network_picker_lightning)) { onContinueLn(BlockchainType.LIGHTNING) }
        NetworkRow(stringResource(R.string.lightning_network_picker_on_chain), onContinueOnChain)
    }
}

@Composable
private fun NetworkRow(title: String, onClick: () -> Unit) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 16.dp),
    )
}
