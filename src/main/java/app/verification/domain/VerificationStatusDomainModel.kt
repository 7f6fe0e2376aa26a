/*
 * Non-null lists of passed, allowed and next KYC types; unlike the rules model, none may be null,
 * and @JvmField exposes them as plain Java fields.
 */
package app.verification.domain

import app.core3.DomainModel
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel

data class VerificationStatusDomainModel(
    @JvmField val passedKycTypes: List<KycVerificationTypeDomainModel>,
    @JvmField val allowedKycTypes: List<KycVerificationTypeDomainModel>,
    @JvmField val nextKycTypes: List<KycVerificationTypeDomainModel>
) : DomainModel
