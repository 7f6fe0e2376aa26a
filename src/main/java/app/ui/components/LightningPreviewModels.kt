package app.ui.components

import com.velravik.domain.features.lightning.models.LightningAmountDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import java.time.ZonedDateTime
import lightning.LightningTransactionType
import lightning.TransactionStatus

/** A pending 10 BTC (1 USD) lightning deposit created now: the sample model of the transaction list preview. */
internal fun LightningTransactionDomainModel.Companion.preview(): LightningTransactionDomainModel {
    val now = ZonedDateTime.now()
    return LightningTransactionDomainModel(
        "id", "invoiceId", "", "",
        LightningAmountDomainModel("10", "BTC"),
        LightningAmountDomainModel("1", "USD"),
        LightningAmountDomainModel("0", "BTC"),
        "", TransactionStatus.PENDING, LightningTransactionType.DEPOSIT, 0, now, now, ""
    )
}
