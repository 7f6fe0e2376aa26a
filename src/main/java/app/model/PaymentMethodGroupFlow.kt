/*
 * Loads every payment method group for one flavor from the holder's source and emits it once as a
 * ReceiptSet, or throws VelravikApiException when the status check fails.
 */
package app.model

import marketplace.PaymentMethodGroupDomainSet as ReceiptSet
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodGroupFlow(
    private val source: SourceHolder,
    private val flavor: Int,
) {
    suspend fun FlowCollector<ReceiptSet>.invoke() {
        val apiRequest = source.source.getAllPaymentMethods(flavor)
        if (apiRequest.isStatus()) {
            emit(apiRequest.toDomain())
        } else {
            // Nothing is emitted on this path.
            throw VelravikApiException(apiRequest.errorCode, apiRequest.data?.error)
        }
    }
}
