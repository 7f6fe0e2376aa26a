package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.domain.model.TransactionItemDomainModel
import com.velravik.featurewallet.wallets.models.TransactionModel
import app.domain.model.TransactionType2
import com.velravik.wallet.R
import theme.LocalAppColors

/**
 * A wallet transaction's row of the grouped list: its kind, then its amount in the transaction's
 * colour over its fiat value, or the hidden text while the balances are hidden ([isBalanceVisible]).
 */
@Composable
fun WalletTransactionRow(transaction: TransactionItemDomainModel, isBalanceVisible: Boolean, modifier: Modifier) {
    val colors = LocalAppColors.current
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            when (transaction.type) {
                TransactionType2.RECEIVED -> stringResource(R.string.wallet_transaction_received)
                TransactionType2.SENT -> stringResource(R.string.wallet_transaction_sent)
                else -> transaction.type.name
            },
            Modifier.weight(1f),
            color = colors.text.primary,
        )
        Column(horizontalAlignment = Alignment.End) {
            if (isBalanceVisible) {
                Text(
                    "${transaction.cryptoAmount} ${transaction.cryptoCurrencyCode}",
                    color = colorResource(TransactionModel.fromItem(transaction, null).getCryptoColor()),
                )
                Text("${transaction.fiatValue} ${transaction.fiatCurrencyCode}", color = colors.text.secondary)
            } else {
                Text(stringResource(R.string.hidden_balance), color = colors.text.secondary)
            }
        }
    }
}
