/*
 * Builds an attachment request from domain attachments and posts it for a trade through the
 * dispute API. Success is reported as a single EmptyRouteHandler emission. The notify flag reaches
 * the server only as isForModerator in the request.
 */
package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.solronix.entities.SendAttachmentFileEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SendAttachmentRequestEntity
import app.solronix.domain.SolroNixAttachment
import app.core3.EmptyRouteHandler
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmptyRouteHandler>.sendAttachmentsFlow(
    repository: SolroNixRepository,
    tradeHash: String,
    attachments: List<SolroNixAttachment>,
    notify: Boolean,
) {
    val request = SendAttachmentRequestEntity(
        attachments.map {
            // The fields are passed by position, so their order must match
            // SendAttachmentFileEntity's constructor. An empty attachments list still sends a
            // request, with no files in it.
            SendAttachmentFileEntity(
                it.url,
                it.previewUrl,
                it.mimetype,
                it.filename,
                it.size,
            )
        },
        isForModerator = notify,
    )

    // The tradeHash value is passed as the tradeId argument.
    val response = repository.disputeApi.sendAttachment(
        tradeId = tradeHash,
        body = request,
    )

    // Emits once on success and throws VelravikApiException otherwise.
    if (!response.isStatus()) {
        throw VelravikApiException(response.errorCode, response.toString())
    } else {
        emit(EmptyRouteHandler())
    }
}
