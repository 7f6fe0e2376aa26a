/*
 * Fetches the feedback for one trade through the repository's dispute API and turns the network
 * response into domain models for the collector. The received and left entries are mapped one
 * after the other by the same field-by-field copy, and either side may be absent.
 */
package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import feedback.TradeFeedbackDataDomainModel
import feedback.TradeFeedbackDomainModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one TradeFeedbackDomainModel per call, or throws VelravikApiException when the
 * response status is false, in which case nothing is emitted.
 */
internal suspend fun FlowCollector<TradeFeedbackDomainModel>.fetchTradeFeedbackFlow(
    repository: SolroNixRepository,
    tradeId: String,
) {
    // This call suspends, and any exception it throws reaches the collector with nothing emitted.
    val response = repository.disputeApi.getTradeFeedback(tradeId)
    if (!response.isStatus()) {
        throw VelravikApiException(response.errorCode, response.toString())
    } else {
        emit(
            TradeFeedbackDomainModel(
                received = response.data.received?.let {
                    // A null received entry stays null in the domain model instead of becoming an
                    // empty record. For example, when only left is present, received is null.
                    TradeFeedbackDataDomainModel(
                        authorUsername = it.authorUsername,
                        authorUuid = it.authorUuid,
                        receiverUsername = it.receiverUsername,
                        receiverUuid = it.receiverUuid,
                        message = it.message,
                        replyMessage = it.replyMessage,
                        rating = it.rating,
                        offerHash = it.offerHash,
                        tradeHash = it.tradeHash,
                        createdAt = it.createdAt,
                    )
                },
                left = response.data.left?.let {
                    // This mapping is the same as the received block, so a field change must be
                    // made in both places.
                    TradeFeedbackDataDomainModel(
                        authorUsername = it.authorUsername,
                        authorUuid = it.authorUuid,
                        receiverUsername = it.receiverUsername,
                        receiverUuid = it.receiverUuid,
                        message = it.message,
                        replyMessage = it.replyMessage,
                        rating = it.rating,
                        offerHash = it.offerHash,
                        tradeHash = it.tradeHash,
                        createdAt = it.createdAt,
                    )
                },
            )
        )
    }
}
