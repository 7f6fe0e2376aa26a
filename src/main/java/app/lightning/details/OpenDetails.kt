package app.lightning.details

import lightning.Entity as LightningTransactionEntity
import app.lightning2.LightningTransactionData

/**
 * URL-opening event carrying the transaction entity it was raised for.
 */
internal data class OpenDetails(
    val details: LightningTransactionEntity,
) : OpenUrlEvent {
    /** A tapped list row opens the details of the transaction it shows. */
    constructor(row: LightningTransactionData) : this(row.originalModel)
}
