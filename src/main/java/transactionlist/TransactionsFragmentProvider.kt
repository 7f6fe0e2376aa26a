package transactionlist

import com.velravik.features.wallet.transactions.list.TransactionsFragment

/**
 * The transactions screen's producers: [kind] 0 yields the fragment's arguments bundle (for its
 * nav args), every other kind the fragment itself (the owner of both view models).
 */
class TransactionsFragmentProvider<T>(private val fragment: TransactionsFragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    } as T
}
