package com.velravik.features.lightning.transactions

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.lightning.FilterAction
import app.lightning.PendingDepositDetails
import app.lightning.ResetFilters
import app.lightning.TransactionDetails
import app.ui4.SerializableCompat
import com.velravik.wallet.R

/**
 * Carries out an effect of the Lightning transactions list: opens a completed transaction's
 * details or a pending deposit, or goes back (its top bar's back arrow).
 */
fun FilterAction.handle(fragment: LightningTransactionsFragment) {
    when (this) {
        is TransactionDetails -> fragment.findNavController().navigate(
            R.id.to_transaction_details,
            bundleOf("details" to SerializableCompat.encode(details))
        )

        is PendingDepositDetails -> fragment.findNavController().navigate(
            R.id.to_pending_transaction_details,
            bundleOf("invoiceId" to details.invoiceId, "details" to SerializableCompat.encode(details))
        )

        is ResetFilters -> fragment.findNavController().popBackStack()
    }
}
