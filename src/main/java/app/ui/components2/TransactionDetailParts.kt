package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velravik.featurewallet.wallets.models.TransactionModel
import com.velravik.wallet.R
import theme.LocalAppColors

/** A wallet transaction's status card: pending, or its confirmations, over its amounts (TransactionHeader). */
@Composable
fun ResultInfoCard(transaction: TransactionModel) {
    val colors = LocalAppColors.current
    Column(
        Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).fillMaxWidth()
            .background(colors.surface.container, RoundedCornerShape(16.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            if (transaction.isPending) stringResource(R.string.pending)
            else stringResource(R.string.receiver_callback_dispatcher, transaction.confirms.toString(), transaction.confirmsTotal.toString()),
            color = colors.text.secondary,
        )
        TransactionHeader(transaction, Modifier.padding(top = 8.dp))
    }
}

/**
 * The actions at the bottom of a wallet transaction's details: [onPrimaryAction] copies its hash;
 * [onSecondaryAction] opens its trade, or else its page on the blockchain, where it has one.
 */
@Composable
fun TransactionActions(
    transaction: TransactionModel,
    onPrimaryAction: (TransactionModel) -> Unit,
    onSecondaryAction: (TransactionModel) -> Unit,
    modifier: Modifier,
) {
    Column(modifier.fillMaxWidth()) {
        if (transaction.transactionHash.isNotEmpty() && transaction.transactionHash != "null") {
            Button(onClick = { onPrimaryAction(transaction) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.transaction_details_copy_hash)) }
        }
        val secondary = when {
            transaction.linkedToTrade() -> R.string.transaction_details_trade
            transaction.canViewInBlockChain() -> R.string.transaction_details_blockchain
            else -> null
        }
        if (secondary != null) {
            OutlinedButton(onClick = { onSecondaryAction(transaction) }, Modifier.fillMaxWidth()) { Text(stringResource(secondary)) }
        }
    }
}
