package app.repository

import kotlinx.coroutines.flow.FlowCollector
import app.verification.domain.VerificationStatusDomainModel
import com.velravik.data.exceptions.VelravikApiException

/**
 * Emits the verification status; a missing data block yields empty lists.
 */
class VerificationStatusFlow(private val repository: RemoteResultRepository) {
    suspend fun collect(collector: FlowCollector<VerificationStatusDomainModel>) {
        val response = repository.remoteSource.getVerificationStatus()

        if (response.isSuccess()) {
            // Each list is handled on its own. With passed null and allowed holding two entries,
            // the model gets an empty passed list and two mapped allowed entries.
            collector.emit(
                VerificationStatusDomainModel(
                    passedKycTypes = response.data?.passed?.map { it.toDomainModel() }.orEmpty(),
                    allowedKycTypes = response.data?.allowed?.map { it.toDomainModel() }.orEmpty(),
                    nextKycTypes = response.data?.next?.map { it.toDomainModel() }.orEmpty()
                )
            )
        } else {
            throw VelravikApiException(
                errorCode = response.errorCode,
                message = response.data?.error
            )
        }
    }
}
