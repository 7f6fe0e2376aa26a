package app.lightning.details

import lightning.Entity as LightningTransactionEntity

/**
 * URL-opening event carrying the transaction entity it was raised for.
 */
internal data class OpenDetails(
    val details: LightningTransactionEntity,
) : OpenUrlEvent
