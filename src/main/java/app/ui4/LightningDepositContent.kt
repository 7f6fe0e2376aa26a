package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.lightning.deposit.DepositAction
import app.lightning.deposit.LightningDepositState
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.wallet.R
import mvi.MviAction

/**
 * The pending Lightning deposit screen: a spinner while it loads, the error with a retry
 * (DepositAction.TERTIARY), or the deposit with copy and share of its invoice. Close sends
 * DepositAction.PRIMARY.
 */
@Composable
fun LightningDepositContent(
    state: LightningDepositState,
    sendIntent: (MviAction) -> Unit,
    copyAction: (String) -> Unit,
    shareAction: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.lightning_deposit_title))
        when (val result = state.depositResult) {
            is SuccessResult -> (result.data as? LightningDepositDomainModel)?.let { deposit ->
                Text(stringResource(R.string.lightning_deposit_amount, deposit.cryptoAmount, deposit.fiatAmount))
                Text(stringResource(R.string.lightning_deposit_status, deposit.status))
                if (deposit.memo.isNotEmpty()) Text(deposit.memo)
                Text(stringResource(R.string.lightning_deposit_invoice, deposit.invoiceId))
                Button(onClick = { copyAction(deposit.invoiceId) }) { Text(stringResource(R.string.lightning_deposit_copy)) }
                Button(onClick = { shareAction(deposit.invoiceId) }) { Text(stringResource(R.string.lightning_deposit_share)) }
            }
            is ErrorResult -> {
                Text(stringResource(R.string.lightning_deposit_error))
                Button(onClick = { sendIntent(DepositAction.TERTIARY) }) { Text(stringResource(R.string.lightning_deposit_retry)) }
            }
            else -> CircularProgressIndicator()
        }
        TextButton(onClick = { sendIntent(DepositAction.PRIMARY) }) { Text(stringResource(R.string.lightning_deposit_close)) }
    }
}
