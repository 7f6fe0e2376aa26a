package app.lightning2

data class LightningTransactions(

    @JvmField
    val groupedTransactions: List<LightningTransactionGroupItem>,

    val transactions: List<LightningTransactionData>,

    val deposits: List<LightningTransactionData>,

    val lastPageSize: Int,
) {
    companion object {
        /**
         * One shared instance with empty lists and lastPageSize zero, usable where no transactions
         * exist.
         */
        @JvmField
        val EMPTY = LightningTransactions(
            groupedTransactions = emptyList(),
            transactions = emptyList(),
            deposits = emptyList(),
            lastPageSize = 0,
        )
    }
}
