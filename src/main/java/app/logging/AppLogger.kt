package app.logging

import app.lightning2.LightningTransactionData
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import java.time.ZoneId
import lightning.LightningTransactionType
import lightning.TransactionStatus

/**
 * Turns Lightning transactions and deposits into the rows that the wallet's transaction lists
 * show.
 */
class AppLogger {
    companion object {
        /** Lightning transactions as rows, in the given order: BTC first, the fiat value second. */
        @JvmStatic
        fun mapItems(transactions: List<*>): ArrayList<LightningTransactionData> =
            transactions.filterIsInstanceTo(ArrayList<LightningTransactionDomainModel>()).mapTo(ArrayList()) {
                LightningTransactionData(
                    originalModel = it,
                    id = it.id,
                    invoiceId = it.lightningInvoiceId,
                    type = it.type,
                    status = it.status,
                    cryptoAmount = it.mainAmount.amount,
                    cryptoCode = it.mainAmount.currencyCode,
                    fiatAmount = it.secondaryAmount.amount,
                    fiatCode = it.secondaryAmount.currencyCode,
                    createdAt = it.createdAt,
                )
            }

        /**
         * The deposits still open at [nowMillis] (their invoice not yet expired) as pending
         * deposit rows, dated in [zone].
         */
        @JvmStatic
        fun mapItemsAt(nowMillis: Long, zone: ZoneId, deposits: List<*>): ArrayList<LightningTransactionData> =
            deposits.filterIsInstance<LightningDepositDomainModel>()
                .filter { it.expiresAt.toInstant().toEpochMilli() > nowMillis }
                .mapTo(ArrayList()) {
                    LightningTransactionData(
                        originalModel = it,
                        id = it.id.toString(),
                        invoiceId = it.invoiceId,
                        type = LightningTransactionType.DEPOSIT,
                        status = TransactionStatus.PENDING,
                        cryptoAmount = it.cryptoAmount,
                        cryptoCode = "BTC",
                        fiatAmount = it.fiatAmount,
                        fiatCode = "USD",
                        createdAt = it.createdAt.withZoneSameInstant(zone),
                    )
                }
    }
}
