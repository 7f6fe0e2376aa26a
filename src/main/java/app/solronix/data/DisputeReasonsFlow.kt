/*
 * Fetches the dispute reasons for a trade by id on each collection. A failed response throws
 * VelravikApiException; otherwise the flow emits a single DomainModelList.
 */
package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.domain.features.marketplacenew.solronix.dispute.models.DisputeReasonDomainModel
import app.core3.DomainModelList
import kotlinx.coroutines.flow.flow

class DisputeReasonsFlow(
    private val repository: SolroNixRepository,
    private val tradeId: String,
) {
    operator fun invoke() = flow<DomainModelList> {
        val response = repository.disputeApi.getDisputeReasons(tradeId = tradeId)
        // A failed response ends the flow with VelravikApiException instead of emitting.
        check(response.isStatus()) { throw VelravikApiException(response.errorCode, response.toString()) }
        // Each reason keeps its id and takes the name's defaultStringValue as its title, and map
        // keeps the response order.
        val disputeReasons = response.data.map { disputeReasonApiEntity ->
            DisputeReasonDomainModel(
                id = disputeReasonApiEntity.id,
                title = disputeReasonApiEntity.name.defaultStringValue
            )
        }
        emit(DomainModelList(disputeReasons))
    }
}
