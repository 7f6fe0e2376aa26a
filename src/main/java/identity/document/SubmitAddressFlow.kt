/*
 * Starts document verification for an address. Only when the server returns a nonzero internal
 * reference does it then request results to get an access token. The flow emits one
 * StartVerificationDomainModel, and nothing runs until it is collected.
 */
package identity.document

import app.repository.StartDocumentVerificationFlow
import app.verification.domain.StartVerificationDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.withErrorHandling

class SubmitAddressFlow(
    private val remote: AddressVerificationRepository,
    private val params: AddressArgs
) {

    fun submit() = flow {
        // The start request runs on the IO dispatcher through withErrorHandling, and only its
        // first value is used.
        val start = flow(StartDocumentVerificationFlow(
                remote.remote,
                params.countryCode,
                params.documentType,
                params.region,
                params.city,
                params.addressLine1,
                params.addressLine2,
                params.zipCode
            ))
            .withErrorHandling()
            .flowOn(Dispatchers.IO).first()

        // A reference of 0 counts as no verification started. For example, 0 yields
        // StartVerificationDomainModel.EMPTY without the token request, while 42 fetches results
        // for reference 42 and pairs it with their accessToken.
        val verificationStatus = if (start.internalReference != 0) {
            val token = remote.remote.fetchResults(start.internalReference, params.countryCode)
                .first()

            StartVerificationDomainModel(start.internalReference, token.accessToken)
        } else {
            StartVerificationDomainModel.EMPTY
        }

        emit(verificationStatus)
    }
}
