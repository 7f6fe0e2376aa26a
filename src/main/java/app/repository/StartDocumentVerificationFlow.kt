/*
 * Sends one document verification request built from the seven constructor strings and turns the
 * reply into either a single emission or an exception. Each collect call issues a fresh request
 * through the repository's remote source, and nothing is cached between calls.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import app.verification.domain.VerificationStartModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.verification.entities.VerificationDocumentRequestEntity

/**
 * Starts a document verification and emits its reference.
 */
class StartDocumentVerificationFlow(
    private val repository: RemoteResultRepository,
    private val country: String,
    private val documentType: String,
    private val documentNumber: String,
    private val firstName: String,
    private val lastName: String,
    private val dateOfBirth: String,
    private val expiryDate: String
) {
    suspend fun collect(collector: FlowCollector<VerificationStartModel>) {
        val response = repository.remoteSource.startDocumentVerification(
            VerificationDocumentRequestEntity(
                country, documentType, documentNumber, firstName, lastName, dateOfBirth, expiryDate
            )
        )

        if (response.isSuccess()) {
            collector.emit(
                VerificationStartModel(
                    response.data.verificationReference
                )
            )
        } else {
            // On failure nothing is emitted. The reply's error code and error text go into the
            // exception, which leaves collect and reaches whoever is collecting.
            throw VelravikApiException(response.errorCode, response.data.error)
        }
    }
}
