/*
 * Pairs an ArgsFactory header, such as a DateItem, with the transactions listed under it, and
 * equality and hashing use both.
 */
package app.domain.filter

class TransactionGroup (
    @JvmField
    val header: ArgsFactory,
    val transactions: List<Any>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionGroup) return false

        if (header != other.header) return false
        // List equality goes element by element in order, so the same transactions in another
        // order make a different group.
        if (transactions != other.transactions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + transactions.hashCode()
        return result
    }

    override fun toString(): String {
        return "LightningTransactionGroupItem(header=$header, transactions=$transactions)"
    }
}
