/*
 * Groups the two-factor requirements for three security levels, low, medium and high, each a
 * TwoFaRequirementDomainModel.
 */
package app.domain

import app.core3.DomainModel

data class SecurityLevelsDomainModel(val low: TwoFaRequirementDomainModel,
    val medium: TwoFaRequirementDomainModel,
    val high: TwoFaRequirementDomainModel
) : DomainModel {
    override fun toString(): String =
        "SecurityLevelsDomainModel(low=$low, medium=$medium, high=$high)"
}
