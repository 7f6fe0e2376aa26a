package app.solronix.data

import app.solronix.domain.SolroNixMessagesListDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageApiEntity
import kotlinx.coroutines.flow.flow
import shared.toDomain

class ChatMessagesFlow(
    private val repository: SolroNixRepository,
    private val tradeId: String,
) {
    operator fun invoke() = flow<SolroNixMessagesListDomainModel> {
        val response = repository.disputeApi.getChatMessages(tradeHash = tradeId)
        // A failed response ends the flow with VelravikApiException carrying its error code.
        check(response.isStatus()) { throw VelravikApiException(response.errorCode, response.toString()) }
        val tradeInfo = response.data.toDomain()
        emit(tradeInfo)
    }

    /**
     * Copies the mapped messages into a new ArrayList for the domain model.
     */
    private fun SolroNixMessageApiEntity.toDomain() =
        SolroNixMessagesListDomainModel(
            ArrayList(messages.map { it.toDomain() })
        )
}
