package app.kyc.actions

import app.domain.model.TransactionItem

/**
 * This effect opens the details of a single transaction item.
 */
data class TransactionDetails(
    val transaction: TransactionItem,
) : KycVerification
