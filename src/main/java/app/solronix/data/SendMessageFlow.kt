/*
 * Sends one chat message for a trade and converts the message entity the server returns into a
 * SolroNixMessageDomainModel for the collector. Building the request, calling the API and mapping
 * the result all happen in order within one suspend call.
 */
package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.solronix.entities.SendMessageRequestEntity
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixMessageType
import app.solronix.domain.Text
import app.solronix.domain.SolroNixMessageAuthorDomainModel
import app.solronix.domain.SolroNixMessageDomainModel
import app.solronix.domain.fromTypeName
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the message as the server returned it, not as built locally. Throws VelravikApiException and
 * emits nothing when status is false.
 */
internal suspend fun FlowCollector<SolroNixMessageDomainModel>.sendMessageFlow(
    repository: SolroNixRepository,
    tradeHash: String,
    message: String,
) {
    val request = SendMessageRequestEntity(
        message,
    )

    // The message text is sent unchanged, with no check for length or emptiness here.
    val response = repository.disputeApi.sendChatMessage(
        tradeHash,
        request,
    )
    if (!response.isStatus()) {
        throw VelravikApiException(response.errorCode, response.toString())
    } else {
        emit(
            response.data.run {
                // Inside run, bare names resolve to response.data, so this.tradeHash is the
                // server's value and not the parameter. The timestamp is multiplied by 1000 and
                // truncated, so 12.3456 becomes 12345 ms. A null content becomes an empty Text.
                SolroNixMessageDomainModel(
                    id = id,
                    timestampMillis = (timestamp * 1000).toLong(),
                    content = Text(content ?: ""),
                    type = SolroNixMessageType.fromTypeName(type),
                    me = me,
                    tradeHash = this.tradeHash,
                    author = SolroNixMessageAuthorDomainModel(
                        externalId = author.externalId,
                        userName = author.userName,
                        avatarUrl = author.avatarUrl,
                    ),
                )
            }
        )
    }
}
