package grouping

import app.lightning2.LightningTransactionData
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import java.time.ZoneId
import lightning.LightningTransactionType
import lightning.TransactionStatus

/** Turns Lightning transactions and deposits into the rows of the Lightning details list. */
object LightningItems {

    /**
     * The deposits whose invoice has not expired at [now] (epoch milliseconds), as pending rows
     * dated in [zone]. Deposits are counted in BTC and USD.
     */
    fun filterRecent(
        now: Long,
        zone: ZoneId,
        deposits: List<LightningDepositDomainModel>,
    ): ArrayList<LightningTransactionData> =
        deposits.filter { it.expiresAt.toInstant().toEpochMilli() > now }.mapTo(ArrayList()) {
            LightningTransactionData(
                it, it.id.toString(), it.invoiceId, LightningTransactionType.DEPOSIT, TransactionStatus.PENDING,
                it.cryptoAmount, "BTC", it.fiatAmount, "USD", it.createdAt.withZoneSameInstant(zone),
            )
        }

    /** One row per transaction, in the given order: the main amount first, then the secondary one. */
    fun toItemList(transactions: List<LightningTransactionDomainModel>): ArrayList<LightningTransactionData> =
        transactions.mapTo(ArrayList()) {
            LightningTransactionData(
                it, it.id, it.lightningInvoiceId, it.type, it.status,
                it.mainAmount.amount, it.mainAmount.currencyCode,
                it.secondaryAmount.amount, it.secondaryAmount.currencyCode, it.createdAt,
            )
        }
}
