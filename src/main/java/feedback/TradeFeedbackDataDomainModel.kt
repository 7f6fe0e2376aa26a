/*
 * Holds one trade feedback entry: the author and receiver, the message and an optional reply, the
 * rating, and the hashes of the offer and the trade it belongs to.
 */
package feedback

data class TradeFeedbackDataDomainModel(
    val authorUsername: String,
    val authorUuid: String,
    val receiverUsername: String,
    val receiverUuid: String,
    val message: String,
    val replyMessage: String?,
    val rating: Int,
    val offerHash: String,
    val tradeHash: String,
    val createdAt: String
)
