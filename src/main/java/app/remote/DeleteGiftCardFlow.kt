/*
 * Deletes one gift card by id through GiftCardApi. On success it emits a single EmptyRouteHandler
 * so the collector knows the call finished; a failed status throws instead of emitting.
 */
package app.remote

import app.core3.EmptyRouteHandler
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.giftcard.entity.DeleteGiftCardRequestEntity
import data.api.GiftCardApi
import kotlinx.coroutines.flow.FlowCollector

class DeleteGiftCardFlow(
    private val api: GiftCardApi,
    private val giftCardId: Long
) {
    suspend operator fun invoke(flow: FlowCollector<EmptyRouteHandler?>) {
        val res = api.deleteGiftCard(DeleteGiftCardRequestEntity(giftCardId))
        if (!res.isStatus()) throw VelravikApiException(res.errorCode, res.toString())
        flow.emit(EmptyRouteHandler())
    }
}
