package identity.document

import app.verification.VerificationApi
import app.verification.data.PersonalInfoRequest
import app.verification.domain.StartVerificationDomainModel
import com.velravik.data.features.verification.entities.VerificationDocumentRequestEntity
import com.velravik.data.features.verification.entities.VerificationIdRequestEntity
import com.velravik.data.features.verification.entities.VerificationTokenRequestEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.withErrorHandling

/**
 * The KYC submissions over the verification API: the personal details start an ID verification,
 * the address starts a proof-of-address (document) verification, and the verification's reference
 * is exchanged for the SDK's access token.
 */
class IdentityDocumentRepository internal constructor(private val api: VerificationApi) {

    /** Emits once, after both calls succeeded; a failure reaches the collector as the app's typed exception. */
    fun submitPersonalInfo(request: PersonalInfoRequest): Flow<StartVerificationDomainModel> = flow {
        val start = api.startIdVerification(
            VerificationIdRequestEntity(
                firstName = request.firstName,
                lastName = request.lastName,
                middleName = request.middleName,
                countryCode = request.countryCode,
                documentType = request.documentType,
                residenceCountry = request.residenceCountry,
                residenceState = request.residenceState,
                residenceCity = request.residenceCity,
                residenceZip = request.residenceZip,
                residenceAddressLine1 = request.residenceAddressLine1,
                residenceAddressLine2 = request.residenceAddressLine2,
            )
        )
        val reference = start.data.internalReference
        val token = api.requestVerificationToken(VerificationTokenRequestEntity(request.countryCode, reference))
        emit(StartVerificationDomainModel(reference, token.data.accessToken))
    }.withErrorHandling().flowOn(Dispatchers.IO)

    /**
     * Starts the proof-of-address verification; a zero reference means there is nothing for the
     * SDK to capture, which gives [StartVerificationDomainModel.EMPTY] without a token fetch.
     */
    fun submitAddress(args: AddressArgs): Flow<StartVerificationDomainModel> = flow {
        val start = api.startDocumentVerification(
            VerificationDocumentRequestEntity(
                args.countryCode, args.documentType, args.region, args.city,
                args.addressLine1, args.addressLine2, args.zipCode,
            )
        )
        val reference = start.data.verificationReference
        if (reference == 0) {
            emit(StartVerificationDomainModel.EMPTY)
        } else {
            val token = api.requestVerificationToken(VerificationTokenRequestEntity(args.countryCode, reference))
            emit(StartVerificationDomainModel(reference, token.data.accessToken))
        }
    }.withErrorHandling().flowOn(Dispatchers.IO)
}
