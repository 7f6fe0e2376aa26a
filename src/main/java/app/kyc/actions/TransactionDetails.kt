/*
 * Effect carrying an ordinary transaction's domain model for its details screen.
 */
package app.kyc.actions

import app.domain.model.TransactionItemDomainModel

data class TransactionDetails(
    val transaction: TransactionItemDomainModel,
) : KycVerification
