/*
 * Wraps a loaded transaction's domain model as an ArgsFactory.
 */
package app.lightning.details

import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel

internal data class TransactionDetails(
    val details: LightningTransactionDomainModel,
) : ArgsFactory
