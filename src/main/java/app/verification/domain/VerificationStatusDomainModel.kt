package app.verification.domain

import app.core3.DomainModel
import com.velravik.domain.features.verification.models.KycLevelType

/**
 * All three lists are non-null here, unlike the nullable lists in
 * KycVerificationActionRulesDomainModel.
 */
data class VerificationStatusDomainModel(
    val passedKycTypes: List<KycLevelType>,
    val allowedKycTypes: List<KycLevelType>,
    val nextKycTypes: List<KycLevelType>
) : DomainModel
