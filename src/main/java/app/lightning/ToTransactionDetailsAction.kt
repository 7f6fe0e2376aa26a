/*
 * Navigation directions to the transaction details destination, carrying one details string under
 * the key details in a Bundle rebuilt on each read.
 */
package app.lightning

import android.os.Bundle
import androidx.navigation.NavDirections

data class ToTransactionDetailsAction(
    val details: String,
) : NavDirections {

    override val actionId = R.id.to_transaction_details

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("details", details)
            }
        }

    override fun toString(): String {
        return "ToTransactionDetails(details=$details)"
    }

}
