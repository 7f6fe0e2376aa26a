/*
 * Requests a verification token for a request id and a numeric request type, then emits the access
 * token or throws VelravikApiException with the reply's error code and text. The class implements
 * a suspend function type that takes the collector, so an instance can stand in directly as a flow
 * builder's block, with invoke forwarding to collect.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import app.verification.domain.VerificationTokenDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.verification.entities.VerificationTokenRequestEntity

/**
 * Requests a verification token and emits it.
 */
class VerificationTokenFlow(
    private val repository: RemoteResultRepository,
    private val requestId: String,
    private val requestType: Int
) : suspend (FlowCollector<VerificationTokenDomainModel>) -> Unit {

    /** The flow builder's block: collecting runs [collect]. */
    override suspend fun invoke(collector: FlowCollector<VerificationTokenDomainModel>) = collect(collector)

    suspend fun collect(collector: FlowCollector<VerificationTokenDomainModel>) {
        val response = repository.remoteSource.requestVerificationToken(
            VerificationTokenRequestEntity(requestId, requestType)
        )

        if (response.isSuccess()) {
            collector.emit(
                VerificationTokenDomainModel(
                    response.data.accessToken
                )
            )
        } else {
            throw VelravikApiException(response.errorCode, response.data.error)
        }
    }
}
