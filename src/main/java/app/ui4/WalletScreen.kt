package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.verification.domain.TransactionType
import app.wallet.action.ActiveTradesClick
import app.wallet.action.BalanceVisibilityToggle
import app.wallet.action.Content
import app.wallet.action.CryptoBalanceClick
import app.wallet.action.LightningWalletClick
import app.wallet.action.OpenTransaction
import app.wallet.action.ProfileClick
import app.wallet.action.QuickActionSelected
import app.wallet.action.RefreshRequested
import app.wallet.action.SecurityClick
import app.wallet.action.SupportClick
import app.wallet.action.WalletEvent
import app.wallet.action.WalletState
import com.velravik.wallet.R

/**
 * The wallet home: the screen's links, the total balance (or its hidden form), the quick actions,
 * the crypto balances and the latest transactions. Every tap goes to [eventSink] as a WalletEvent.
 */
@Composable
fun WalletScreen(state: WalletState, eventSink: (WalletEvent) -> Unit) {
    val content = state.data as? Content
    // The links and quick actions in the screen's text colour: the scheme's primary does not read on its background.
    val linkColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Row(modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = { eventSink(ProfileClick) }, colors = linkColors) { Text(stringResource(R.string.wallet_profile)) }
                TextButton(onClick = { eventSink(SecurityClick) }, colors = linkColors) { Text(stringResource(R.string.wallet_security)) }
                TextButton(onClick = { eventSink(SupportClick) }, colors = linkColors) { Text(stringResource(R.string.wallet_asset_support)) }
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = { eventSink(ActiveTradesClick) }, colors = linkColors) { Text(stringResource(R.string.wallet_active_trades)) }
                TextButton(onClick = { eventSink(LightningWalletClick) }, colors = linkColors) { Text(stringResource(R.string.wallet_lightning_wallet)) }
                TextButton(onClick = { eventSink(RefreshRequested) }, colors = linkColors) { Text(stringResource(R.string.wallet_refresh)) }
            }
        }
        item {
            // The skeleton and a load in progress both show the spinner.
            if (content == null || content.isLoading) CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            val balance = content?.profileData?.balance
            Column(modifier = Modifier.fillMaxWidth().clickable { eventSink(BalanceVisibilityToggle) }.padding(vertical = 8.dp)) {
                Text(stringResource(R.string.balance))
                Text(
                    if (!state.isBalanceVisible) stringResource(R.string.hidden_balance)
                    else if (balance != null) "${balance.totalFiatBalance} ${balance.totalFiatCode}" else ""
                )
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = { eventSink(QuickActionSelected(TransactionType.Send)) }, colors = linkColors) { Text(stringResource(R.string.wallet_asset_send)) }
                TextButton(onClick = { eventSink(QuickActionSelected(TransactionType.Receive)) }, colors = linkColors) { Text(stringResource(R.string.wallet_asset_receive)) }
                TextButton(onClick = { eventSink(QuickActionSelected(TransactionType.Convert)) }, colors = linkColors) { Text(stringResource(R.string.wallet_asset_convert)) }
            }
        }
        items(content?.profileData?.balance?.cryptoCurrencyBalances.orEmpty()) { crypto ->
            Row(modifier = Modifier.fillMaxWidth().clickable { eventSink(CryptoBalanceClick(crypto)) }.padding(vertical = 8.dp)) {
                Text(crypto.cryptoName, modifier = Modifier.weight(1f))
                Text(if (state.isBalanceVisible) "${crypto.cryptoBalance} ${crypto.cryptoCode}" else stringResource(R.string.hidden_balance))
            }
        }
        item { Text(stringResource(R.string.wallet_latest_transactions), modifier = Modifier.padding(top = 16.dp)) }
        items(content?.latestTransactions.orEmpty()) { transaction ->
            val open = Modifier.clickable { eventSink(OpenTransaction(transaction)) }
            if (transaction is app.transactions.Transaction) WalletTransactionRow(transaction.item, state.isBalanceVisible, open)
            else Text(if (state.isBalanceVisible) transaction.toString() else stringResource(R.string.hidden_balance), open.fillMaxWidth().padding(vertical = 8.dp))
        }
    }
}

/** WalletScreen under the name that ComposeRenderer's restart scope calls it by. */
object WalletComponents {
    @JvmStatic
    @Composable
    fun render(state: WalletState, eventSink: (WalletEvent) -> Unit) = WalletScreen(state, eventSink)
}
