/*
 * Turns the effects from the transactions view model into navigation on the fragment's nav
 * controller. Close goes up one level, a lightning transaction opens its details route, and a
 * pending transaction opens a deposit route.
 */
package app.transactions.fragment

import androidx.navigation.fragment.findNavController
import com.velravik.features.wallet.transactions.list.TransactionsFragment
import app.navigation.destinations.Deposit
import app.navigation.destinations.Transaction
import kotlinx.coroutines.flow.FlowCollector
import app.lightning.details.ShowMoreEffect as Close
import mvi.MviEffect as DetailsEvent
import app.lightning.details.TransactionDetails as LightningTransactionDetails
import app.lightning.details.PendingTransactionDetails
import app.ui.components2.DeepLinkNavigator.navigateDeepLink as handleDeepLink

internal class WalletEventCollector(private val fragment: TransactionsFragment) : FlowCollector<DetailsEvent> {
    override suspend fun emit(value: DetailsEvent) {
        when (value) {
            // Close is matched by equality, while the other two branches are type checks. A
            // pending item uses its own invoiceId and is passed whole as the deposit details, so
            // the URL always carries those details.
            Close -> fragment.findNavController().navigateUp()
            is LightningTransactionDetails -> handleDeepLink(
                fragment.findNavController(),
                Transaction(transaction = value.details)
            )
            is PendingTransactionDetails -> handleDeepLink(
                fragment.findNavController(),
                Deposit(invoiceId = value.details.invoiceId, deposit = value.details)
            )
        }
    }
}
