/*
 * Function object with no parameters that hands back the fragment it was built with, creating
 * nothing new on each call.
 */
package app.transactions.fragment

import com.velravik.features.wallet.transactions.list.TransactionsFragment

// Returns the fragment itself.
internal class TransactionsFragmentProvider(private val fragment: TransactionsFragment)
    : () -> TransactionsFragment {
    override fun invoke(): TransactionsFragment {
        return fragment
    }
}
