/*
 * Groups passed, allowed and next KYC types for an action; each list is nullable, so absent and
 * empty stay distinct.
 */
package app.verification.domain

import app.core3.DomainModel
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel

data class KycVerificationActionRulesDomainModel(
    val passedKycType: List<KycVerificationTypeDomainModel>?,
    val allowedKycType: List<KycVerificationTypeDomainModel>?,
    val nextKycType: List<KycVerificationTypeDomainModel>?
) : DomainModel
