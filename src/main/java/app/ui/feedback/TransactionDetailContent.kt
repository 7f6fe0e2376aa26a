package app.ui.feedback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.ResultInfoCard
import app.ui.components2.TransactionActions
import app.ui.components2.TransactionDetails
import com.velravik.featurewallet.wallets.models.TransactionModel

/*
 * A wallet transaction's details (moved as they stand from TransactionsContent.kt, whose other
 * composables draw the feedback screens): the status card, the rows, the actions at the bottom.
 */

@Composable
fun TransactionDetailContent(
    transactionModel : TransactionModel,
    onPrimaryAction : (TransactionModel) -> Unit,
    onSecondaryAction : (TransactionModel) -> Unit,
    copyToClipboard : (String) -> Unit,
    openLink : (String) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The 120dp bottom padding leaves room at the end of the scroll for the actions drawn over
        // the bottom edge.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 120.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResultInfoCard(transactionModel)

            TransactionDetails(
                transaction = transactionModel,
                onCopyAddress = copyToClipboard,
                onCopyUsername = openLink,
                modifier = Modifier.padding(start = 8.dp, top = 40.dp, end = 8.dp)
            )
        }

        // action buttons pinned to the bottom of the screen
        TransactionActions(
            transactionModel,
            onPrimaryAction,
            onSecondaryAction,
            Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
        )
    }
}
