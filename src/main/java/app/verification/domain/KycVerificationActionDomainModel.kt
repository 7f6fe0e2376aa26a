/*
 * Whether a verification action is allowed, plus its rules.
 */
package app.verification.domain

import app.core3.DomainModel

data class KycVerificationActionDomainModel(
    val allowed: Boolean,
    val verificationActionRules: KycVerificationActionRulesDomainModel
) : DomainModel
