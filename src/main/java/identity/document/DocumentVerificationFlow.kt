/*
 * Starts a document verification and emits its reference together with an access token. The start
 * request runs on the IO dispatcher and returns an internal reference. That reference and the
 * country code are then used to fetch results, whose access token is paired with the reference in
 * one StartVerificationDomainModel. The steps must run in this order because the fetch needs the
 * reference that the start returns.
 */
package identity.document

import app.repository.StartIdVerificationFlow
import app.verification.domain.StartVerificationDomainModel
import app.flow.FlowCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DocumentVerificationFlow(
    private val repository: RepositoryBundle,
    private val args: DocumentVerificationArgs
) {
    /**
     * Emits exactly one value. An error or empty result in either step throws out of invoke before
     * anything is emitted.
     */
    suspend operator fun invoke(emit: FlowCollector<StartVerificationDomainModel>) {

        // 1. Start ID Verification
        val startIdVerificationFlow = FlowCreator.wrap(
            flow(
                StartIdVerificationFlow(
                    repository.remoteResults,
                    firstName = args.firstName,
                    lastName = args.lastName,
                    middleName = args.middleName,
                    countryCode = args.countryCode,
                    documentType = args.documentType,

                    residenceCountry = args.residenceCountry,
                    residenceState = args.residenceState,
                    city = args.residenceCity,
                    zip = args.residenceZip,
                    addressLine1 = args.residenceAddressLine1,
                    addressLine2 = args.residenceAddressLine2,
                )
            )
        ).flowOn(Dispatchers.IO).first()

        // 2. Fetch Verification Results
        val fetchVerificationResultsFlow = repository.remoteResults.fetchResults(
            startIdVerificationFlow.internalReference,
            args.countryCode
        ).first()

        // 3. Emit Final Result
        val result = StartVerificationDomainModel(
            verificationReference = startIdVerificationFlow.internalReference,
            verificationToken = fetchVerificationResultsFlow.accessToken,
        )

        emit.emit(result)
    }
}
