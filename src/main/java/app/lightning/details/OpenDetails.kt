package app.lightning.details

import lightning.LightningTransactionEntity

/**
 * URL-opening event carrying the transaction entity it was raised for.
 */
internal data class OpenDetails(
    val details: LightningTransactionEntity,
) : OpenUrlEvent
