package app.trade2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.feedback.TransactionDetailContent
import com.velravik.featurewallet.wallets.models.TransactionModel
import com.velravik.wallet.R

/**
 * The wallet transaction details, as the fragment hands in its handlers: the first commit's content
 * (TransactionDetailContent) with a close button above it. The address copies through [onCopy],
 * the trade partner opens through [onProfile]; at the bottom the hash copies, and the trade
 * ([onTrade]) or the blockchain page ([onBlockchain]) opens.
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
    Column {
        // In the text's own colour: the scheme's primary (a light lime) does not read on white.
        TextButton(onClick = { onClose() }, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) {
            Text(stringResource(R.string.transaction_details_close))
        }
        TransactionDetailContent(
            transaction,
            { onCopy(it.transactionHash) },
            { if (it.linkedToTrade()) onTrade(it.tradeHash) else onBlockchain(it.blockchainUrl) },
            { onCopy(it) },
            { onProfile(it) },
        )
    }
}
