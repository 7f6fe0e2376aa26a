/*
 * Asks GiftCardApi for an unused gift card matching a currency and a BigDecimal amount, then emits
 * the raw response data once. A failed status throws VelravikApiException instead.
 */
package app.remote

import com.velravik.data.exceptions.VelravikApiException
import data.api.GiftCardApi
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class UnusedGiftCardFlow(
    private val api: GiftCardApi,
    private val currency: String,
    private val amount: BigDecimal
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        val res = api.getUnusedGiftCard(currency, amount)
        if (!res.isStatus()) throw VelravikApiException(res.errorCode, res.toString())

        flow.emit(res.data)
    }
}
