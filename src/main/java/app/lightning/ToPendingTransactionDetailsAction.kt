/*
 * Navigation directions to the pending transaction details destination, passing the invoice id and
 * an optional details string as Bundle arguments.
 */
package app.lightning

import android.os.Bundle
import androidx.navigation.NavDirections

data class ToPendingTransactionDetailsAction(
    val invoiceId: String,
    val details: String?,
) : NavDirections {

    override val actionId = R.id.to_pending_transaction_details

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            return Bundle().apply {
                putString("invoiceId", invoiceId)
                // A null details value is still stored under its key, as a null entry.
                putString("details", details)
            }
        }

    override fun toString(): String {
        return "ToPendingTransactionDetails(invoiceId=$invoiceId, details=$details)"
    }

}
