package identity.document

import app.domain.PhoneVerificationDomainModel
import app.repository.RemoteResultRepository
import app.repository.VerificationStatusFlow
import app.verification.domain.VerificationStatusDomainModel
import flow2.EventFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * What the verification hub loads: the user's verification levels, and whether the phone number
 * is verified (read from the user's profile).
 */
class KycRepository(
    private val statusRepository: RemoteResultRepository,
    private val profile: EventFlowProvider,
) {
    /** One request per collection; a failed request throws. */
    fun verificationStatus(): Flow<VerificationStatusDomainModel> =
        flow { VerificationStatusFlow(statusRepository).collect(this) }

    fun phoneVerification(): Flow<PhoneVerificationDomainModel> =
        profile.flow().map { PhoneVerificationDomainModel(it.phone.active) }
}
