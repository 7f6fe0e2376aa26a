package app.trade2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velravik.featurewallet.wallets.models.TransactionModel
import com.velravik.wallet.R

/**
 * The wallet transaction details: amounts, then the address and hash (a tap copies them through
 * [onCopy]), the trade partner ([onProfile]), the trade ([onTrade]) and the blockchain link
 * ([onBlockchain]) where the transaction has them; [onClose] leaves the screen.
 */
@Composable
fun TransactionDetailsScreen(
    transaction: TransactionModel,
    onClose: () -> Any,
    onCopy: (Any?) -> Any?,
    onProfile: (Any?) -> Any?,
    onTrade: (Any?) -> Any?,
    onBlockchain: (Any?) -> Any?,
) {
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = { onClose() }) { Text(stringResource(R.string.transaction_details_close)) }
        Text(stringResource(R.string.transaction_details_amount, transaction.cryptoAmount, transaction.cryptoCurrencyCode))
        Text(transaction.fiatAmount)
        DetailRow(stringResource(R.string.transaction_details_address), transaction.address) { onCopy(transaction.address) }
        DetailRow(stringResource(R.string.transaction_details_hash), transaction.transactionHash) { onCopy(transaction.transactionHash) }
        if (transaction.isUsernameAvailable()) {
            DetailRow(stringResource(R.string.transaction_details_partner), transaction.userName) { onProfile(transaction.userName) }
        }
        if (transaction.tradeHash.isNotEmpty()) {
            DetailRow(stringResource(R.string.transaction_details_trade), transaction.tradeHash) { onTrade(transaction.tradeHash) }
        }
        if (transaction.canViewInBlockChain()) {
            TextButton(onClick = { onBlockchain(transaction.blockchainUrl) }) {
                Text(stringResource(R.string.transaction_details_blockchain))
            }
        }
    }
}

@Composable
private fun DetailRow(label: String, value: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(label)
        Text(value)
    }
}
