/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has no arguments, instead of returning null.
 */
package app.transactions.fragment

import android.os.Bundle
import com.velravik.features.wallet.transactions.list.TransactionsFragment

internal class TransactionsFragmentArgumentsProvider(private val fragment: TransactionsFragment)
    : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
