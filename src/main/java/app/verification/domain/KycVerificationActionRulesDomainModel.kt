package app.verification.domain

import app.core3.DomainModel
import com.velravik.domain.features.verification.models.KycLevelType

/**
 * Each list is nullable, so null and empty are distinct states, unlike
 * VerificationStatusDomainModel.
 */
data class KycVerificationActionRulesDomainModel(
    val passedKycType: List<KycLevelType>?,
    val allowedKycType: List<KycLevelType>?,
    val nextKycType: List<KycLevelType>?
) : DomainModel
