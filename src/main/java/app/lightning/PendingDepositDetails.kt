/*
 * Effect the view model emits to show a pending deposit's details; toString names it
 * PendingTransactionDetails.
 */
package app.lightning

import com.velravik.domain.features.lightning.models.LightningDepositDomainModel

data class PendingDepositDetails(
    val details: LightningDepositDomainModel,
) : FilterAction {

    override fun toString(): String {
        return "PendingTransactionDetails(details=$details)"
    }

}
