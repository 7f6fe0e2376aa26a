/*
 * Builds a cold flow that, when collected, posts one hedging conversion request through the
 * service's state and emits a single domain model on success.
 */
package app.hedging

import app.exchange.HedgingDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.hedging.entitites.HedgingRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun convertHedgingFlow(
    service: NotificationStateHolder,
    uuid: String,
    fromCurrency: String,
    toCurrency: String,
    fromAmount: String,
    toAmount: String,
): Flow<HedgingDomainModel> =
    flow {
        // The request is sent only on collection, and every new collection sends it again.
        val response = service.state.convertHedging(HedgingRequestEntity(uuid, fromCurrency, toCurrency, fromAmount, toAmount))
        val item = response.data
        // A failed status ends the flow with VelravikApiException carrying the error code and any
        // error text from the payload.
        if (response.isStatus()) {
            emit(
                if (item != null) {
                    HedgingDomainModel(
                        item.fromCryptoCurrencyCode ?: "",
                        item.fromAmount?.toDouble() ?: 0.0,
                        item.toCryptoCurrencyCode ?: "",
                        item.toAmount?.toDouble() ?: 0.0,
                    )
                } else {
                    // A successful status without a payload still emits a model rather than
                    // failing.
                    HedgingDomainModel("", 0.0, "", 0.0)
                },
            )
        } else {
            throw VelravikApiException(response.errorCode, item?.error)
        }
    }
