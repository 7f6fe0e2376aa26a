package app.wallet.transactions

import app.core3.DomainModel

/**
 * One date header with its transactions; the elements are typed only as Any.
 */
data class WalletTransactionGroupItem(
    val header: DateHeader,
    @JvmField
    val transactions: List<Any>
) : DomainModel {
    /** The group's rows, under the name that the grouped list reads them by. */
    val items: List<Any> get() = transactions
}
