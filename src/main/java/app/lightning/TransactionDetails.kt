/*
 * Effect the view model emits to open a lightning transaction's details.
 */
package app.lightning

import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel

data class TransactionDetails(
    val details: LightningTransactionDomainModel,
) : FilterAction
