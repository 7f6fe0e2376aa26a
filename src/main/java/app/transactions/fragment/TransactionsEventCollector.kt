/*
 * Turns each filter command into navigation through the fragment's nav controller. Back pops one
 * level, and an open-details command builds the wallet transaction details route from the
 * command's transaction and hands it to the deep-link navigator.
 */
package app.transactions.fragment

import androidx.navigation.fragment.findNavController
import com.velravik.features.wallet.transactions.list.TransactionsFragment
import app.navigation.destinations.TransactionDetails
import kotlinx.coroutines.flow.FlowCollector
import app.ui.components2.DeepLinkNavigator.navigateDeepLink as handleDeepLink
import wallet.Back
import app.filter.FilterCommand
import app.filter.TransactionDetails as OpenTransactionDetails

internal class TransactionsEventCollector(private val fragment: TransactionsFragment) : FlowCollector<FilterCommand> {
    override suspend fun emit(value: FilterCommand) {
        when (value) {
            // Back is matched by equality, not by type. Commands that match neither branch cause
            // no navigation.
            Back -> fragment.findNavController().navigateUp()
            is OpenTransactionDetails -> handleDeepLink(
                fragment.findNavController(),
                TransactionDetails(transaction = value.transaction)
            )
        }
    }
}
