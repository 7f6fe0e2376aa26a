/*
 * Declares the Retrofit endpoints for a single trade: reading its info, chat, feedback and dispute
 * reasons, and posting actions such as paid, release, cancel and dispute. Each suspend call
 * returns the decoded body itself, so a non-2xx reply is thrown as an HttpException rather than
 * returned. The string each caller passes fills the path placeholder after Retrofit URL-encodes
 * it.
 */
package app.trade.api

import com.velravik.data.entity.EmptyResponseEntity
import com.velravik.data.entity.ResponseDataEntity
import com.velravik.data.features.marketplacenew.solronix.entities.DisputeReasonsEntity
import com.velravik.data.features.marketplacenew.solronix.entities.DisputeTradeRequestEntity
import com.velravik.data.features.marketplacenew.solronix.entities.DisputeTradeResponseEntity
import com.velravik.data.features.marketplacenew.solronix.entities.PubnubCredentialsEntity
import com.velravik.data.features.marketplacenew.solronix.entities.ReleaseCryptoRequestEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SendAttachmentRequestEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SendChatMessageEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SendMessageRequestEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SendTradeFeedbackRequestEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SendTradeFeedbackResponseEntity
import com.velravik.data.features.marketplacenew.solronix.entities.TradeCancelResponseEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixInfoResponseEntity
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageApiEntity
import com.velravik.data.features.marketplacenew.solronix.entities.TradeFeedbackResponseEntity
import com.velravik.data.features.marketplacenew.solronix.entities.TradePaidResponseEntity
import com.velravik.data.features.marketplacenew.solronix.entities.TradeReleaseResponseEntity
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2

interface SolroNixApi {

    @f_2("/mobile/v2/trade/{tradeHash}/info")
    suspend fun getTradeInfo(
        @s_2("tradeHash") tradeHash: String,
    ): SolroNixInfoResponseEntity

    /**
     * Shares its path with sendTradeFeedback; only the HTTP method separates reading feedback from
     * posting it.
     */
    @f_2("/mobile/v2/trade/{tradeHash}/feedback")
    suspend fun getTradeFeedback(
        @s_2("tradeHash") hashId: String,
    ): TradeFeedbackResponseEntity

    /**
     * The request entity is serialized as the POST body by the converter configured on the
     * Retrofit instance.
     */
    @o_2("/mobile/v2/trade/{tradeHash}/feedback")
    suspend fun sendTradeFeedback(
        @s_2("tradeHash") hashId: String,
        @a_2 body: SendTradeFeedbackRequestEntity,
    ): SendTradeFeedbackResponseEntity

    @f_2("/mobile/v2/trade/{tradeId}/dispute/reasons")
    suspend fun getDisputeReasons(
        @s_2("tradeId") tradeId: String,
    ): DisputeReasonsEntity

    /**
     * Uses the v2.3 path prefix, while every other call in this interface uses v2; keep that
     * prefix when editing the route.
     */
    @f_2("/mobile/v2.3/trade/{tradeHash}/chat/messages")
    suspend fun getChatMessages(
        @s_2("tradeHash") tradeHash: String,
    ): ResponseDataEntity<SolroNixMessageApiEntity>

    @o_2("/mobile/v2/trade/{tradeId}/chat/send")
    suspend fun sendChatMessage(
        @s_2("tradeId") tradeId: String,
        @a_2 body: SendMessageRequestEntity,
    ): ResponseDataEntity<SendChatMessageEntity>

    /**
     * The attachment travels in the serialized request body, not as a multipart upload.
     */
    @o_2("/mobile/v2/trade/{tradeId}/chat/attachment")
    suspend fun sendAttachment(
        @s_2("tradeId") tradeId: String,
        @a_2 body: SendAttachmentRequestEntity,
    ): EmptyResponseEntity

    /**
     * No request body: the trade in the path is the only input, and the empty response entity
     * means only success or failure matters.
     */
    @o_2("/mobile/v2/trade/{tradeId}/chat/bank-account-instruction")
    suspend fun sendBankAccountInstruction(
        @s_2("tradeId") tradeId: String,
    ): EmptyResponseEntity

    /**
     * Also bodiless; compare releaseCrypto, which needs a request entity for the same trade.
     */
    @o_2("/mobile/v2/trade/{tradeId}/paid")
    suspend fun markPaid(
        @s_2("tradeId") tradeId: String,
    ): TradePaidResponseEntity

    @o_2("/mobile/v2/trade/{tradeId}/release")
    suspend fun releaseCrypto(
        @s_2("tradeId") tradeId: String,
        @a_2 request: ReleaseCryptoRequestEntity,
    ): TradeReleaseResponseEntity

    /**
     * The only call here without a path parameter, so its credentials are not tied to any trade.
     */
    @f_2("/mobile/v2/pubnub/credentials")
    suspend fun getPubnubCredentials(): ResponseDataEntity<PubnubCredentialsEntity>

    /**
     * Unlike disputeTrade, cancelling sends nothing beyond the trade in the path.
     */
    @o_2("/mobile/v2/trade/{tradeId}/cancel")
    suspend fun cancelTrade(
        @s_2("tradeId") tradeId: String,
    ): TradeCancelResponseEntity

    @o_2("/mobile/v2/trade/{tradeId}/dispute")
    suspend fun disputeTrade(
        @s_2("tradeId") tradeId: String,
        @a_2 request: DisputeTradeRequestEntity,
    ): DisputeTradeResponseEntity

    /**
     * The argument is named tradeHash, but its Path annotation binds it to {tradeId}, so whatever
     * string is passed fills that segment.
     */
    @o_2("/mobile/v2/trade/{tradeId}/push-authorize")
    suspend fun pushAuthorize(
        @s_2("tradeId") tradeHash: String,
    ): EmptyResponseEntity
}
