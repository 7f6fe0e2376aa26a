/*
 * Wraps a pending deposit's domain model as an ArgsFactory.
 */
package app.lightning.details

import com.velravik.domain.features.lightning.models.LightningDepositDomainModel

internal data class PendingTransactionDetails(
    val details: LightningDepositDomainModel,
) : ArgsFactory
