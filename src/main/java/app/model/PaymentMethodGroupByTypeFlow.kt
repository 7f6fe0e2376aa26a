/*
 * Asks the holder's source for popular payment method groups and, used on a FlowCollector, emits
 * one mapped ReceiptSet on success or throws VelravikApiException otherwise.
 */
package app.model

import marketplace.PaymentMethodGroupDomainSet as ReceiptSet
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodGroupByTypeFlow(
    private val source: SourceHolder,
    private val compression: Int,
    private val meshId: Long?,
) {
    suspend fun FlowCollector<ReceiptSet>.invoke() {
        // The literal 3 goes through as is, and a null meshId is forwarded unchanged.
        val apiRequest = source.source.getPopularPaymentMethods(3, compression, meshId)
        if (apiRequest.isStatus()) {
            emit(apiRequest.toDomain())
        } else {
            throw VelravikApiException(apiRequest.errorCode, apiRequest.data?.error)
        }
    }
}
