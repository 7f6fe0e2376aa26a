/*
 * Sends one ID verification request, built from the caller's identity, account, session and
 * document values plus image URLs, and converts the reply into one emission or an exception. Each
 * collect call makes a new request, and the class keeps no state beyond its constructor values.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import app.verification.domain.VerificationStartModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.verification.entities.VerificationIdRequestEntity

/**
 * Starts an ID verification and emits its reference.
 */
class StartIdVerificationFlow(
    private val repository: RemoteResultRepository,
    private val userId: String,
    private val accountId: String,
    private val sessionId: String,
    private val country: String,
    private val idType: String,
    private val idNumber: String,
    private val firstName: String,
    private val lastName: String,
    private val dateOfBirth: String,
    private val frontImageUrl: String,
    private val backImageUrl: String?
) {
    /**
     * The arguments are positional, so their order must match the request entity's parameters.
     * backImageUrl may be null and is passed on unchanged.
     */
    suspend fun collect(collector: FlowCollector<VerificationStartModel>) {
        // The first three values are each sent twice, as the request entity expects.
        val response = repository.remoteSource.startIdVerification(
            VerificationIdRequestEntity(
                userId, userId,
                accountId, accountId,
                sessionId, sessionId,
                country, idType, idNumber, firstName, lastName, dateOfBirth,
                frontImageUrl, backImageUrl
            )
        )

        // Success emits the reply's internal reference as the start model's value.
        if (response.isSuccess()) {
            collector.emit(
                VerificationStartModel(
                    response.data.internalReference
                )
            )
        } else {
            throw VelravikApiException(response.errorCode, response.data.error)
        }
    }
}
