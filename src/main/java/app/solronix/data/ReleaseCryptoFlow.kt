package app.solronix.data

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.marketplacenew.solronix.entities.ReleaseCryptoRequestEntity
import app.core3.EmptyRouteHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the OTP code in the request body. Emits one EmptyRouteHandler on success and throws
 * VelravikApiException with the error code otherwise.
 */
internal suspend fun FlowCollector<EmptyRouteHandler>.releaseCryptoFlow(
    repository: SolroNixRepository,
    id: String,
    otpCode: String,
) {
    val response = repository.disputeApi.releaseCrypto(id, ReleaseCryptoRequestEntity(otpCode))

    if (!response.isStatus()) {
        throw VelravikApiException(response.errorCode, response.toString())
    } else {
        emit(EmptyRouteHandler())
    }
}
