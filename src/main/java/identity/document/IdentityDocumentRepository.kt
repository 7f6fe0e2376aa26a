package identity.document

import app.verification.VerificationApi
import app.verification.data.PersonalInfoRequest
import app.verification.domain.StartVerificationDomainModel
import com.velravik.data.features.verification.entities.VerificationIdRequestEntity
import com.velravik.data.features.verification.entities.VerificationTokenRequestEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.withErrorHandling

/**
 * The ID verification's submissions over the verification API: the personal details start an ID
 * verification, and the verification's reference is exchanged for the SDK's access token.
 */
internal class IdentityDocumentRepository(private val api: VerificationApi) {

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
}
