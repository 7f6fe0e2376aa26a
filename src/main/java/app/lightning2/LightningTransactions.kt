/*
 * Bundles the grouped rows with the flat transaction and deposit lists and a lastPageSize count as
 * one immutable value, so a new state is a new instance rather than a change to this one.
 */
package app.lightning2

import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel

data class LightningTransactions(

    @JvmField
    val groupedTransactions: List<LightningTransactionGroupItem>,

    val transactions: List<LightningTransactionDomainModel>,

    val deposits: List<LightningDepositDomainModel>,

    val lastPageSize: Int,
) {
    /** Every transaction loaded so far, in page order, apart from the day groups. */
    val transactionsFlat: List<LightningTransactionDomainModel> get() = transactions

    companion object {
        @JvmField
        val EMPTY = LightningTransactions(
            groupedTransactions = emptyList(),
            transactions = emptyList(),
            deposits = emptyList(),
            lastPageSize = 0,
        )
    }
}
