package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lightning.deposit.DepositAction
import app.lightning.deposit.LightningDepositState
import app.ui.LightningDepositCrossfade
import com.velravik.wallet.R
import mvi.MviAction

/**
 * The pending Lightning deposit screen: its close button (DepositAction.PRIMARY) over the deposit's
 * steps, which LightningDepositCrossfade draws with the invoice's copy and share.
 */
@Composable
fun LightningDepositContent(
    state: LightningDepositState,
    sendIntent: (MviAction) -> Unit,
    copyAction: (String) -> Unit,
    shareAction: (String) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = { sendIntent(DepositAction.PRIMARY) }) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.lightning_deposit_close))
        }
        LightningDepositCrossfade(state, shareAction, sendIntent, copyAction).invoke(currentComposer, 0)
    }
}
