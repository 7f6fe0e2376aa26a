package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.kyc.actions.Bound
import app.kyc.actions.Content
import app.kyc.actions.CrossfadeContent
import app.kyc.actions.KycAction
import app.kyc.actions.KycState
import app.kyc.actions.StartKycAction
import app.transactions.LightningTransaction
import app.transactions.Transaction
import app.transactions.TransferDirection
import com.velravik.wallet.R

/**
 * The wallet asset screen: the asset's balance, its send / receive / convert actions (each starts
 * the KYC check through [onIntent]), its latest transactions once loaded (kind, amount and code),
 * the link to all its transactions and the support link.
 */
@Composable
fun WalletAssetDetailsScreen(state: KycState, onIntent: (KycAction) -> Unit) {
    val balance = state.balance
    Column(Modifier.padding(16.dp)) {
        Text(balance.cryptoName)
        Text("${balance.cryptoBalance} ${balance.cryptoCode}")
        Text("${balance.fiatBalance} ${balance.fiatCode}")
        Row {
            Button(onClick = { onIntent(StartKycAction(TransferDirection.SEND)) }) { Text(stringResource(R.string.wallet_asset_send)) }
            Button(onClick = { onIntent(StartKycAction(TransferDirection.RECEIVE)) }) { Text(stringResource(R.string.wallet_asset_receive)) }
            Button(onClick = { onIntent(StartKycAction(TransferDirection.CONVERT)) }) { Text(stringResource(R.string.wallet_asset_convert)) }
        }
        (state.state as? Content)?.latestTransactions?.forEach { transaction ->
            Text(when (transaction) {
                is Transaction -> transaction.item.run { "$type $cryptoAmount $cryptoCurrencyCode" }
                is LightningTransaction -> transaction.item.run { "Lightning $type $status $cryptoAmount BTC" }
                else -> transaction.toString()
            })
        }
        TextButton(onClick = { onIntent(Bound) }) { Text(stringResource(R.string.wallet_asset_see_all)) }
        TextButton(onClick = { onIntent(CrossfadeContent) }) { Text(stringResource(R.string.wallet_asset_support)) }
    }
}
