/*
 * Sends a prepared gift card submission request through GiftCardApi and emits the response's data
 * unchanged, typed only as Any?. A failed status throws VelravikApiException and nothing is
 * emitted.
 */
package app.remote

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.giftcard.entity.SubmitGiftCardRequestEntity
import data.api.GiftCardApi
import kotlinx.coroutines.flow.FlowCollector

class SubmitGiftCardFlow(
    private val api: GiftCardApi,
    private val request: SubmitGiftCardRequestEntity
) {

    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        val res = api.submitGiftCard(request)
        if (!res.isStatus()) throw VelravikApiException(res.errorCode, res.toString())

        flow.emit(res.data)
    }
}
