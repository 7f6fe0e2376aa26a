package app.wallet.transactions

import app.core3.DomainModel

/**
 * One date header with its transactions; the elements are typed only as Any.
 */
data class WalletTransactionGroupItem(
    val header: DateHeader,
    @JvmField
    val transactions: List<Any>
) : DomainModel
