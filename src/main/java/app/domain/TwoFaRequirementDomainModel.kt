/*
 * Two-factor requirement for one level, with separate values for login, release and withdrawal.
 * toString prints all three nested values.
 */
package app.domain

import app.core3.DomainModel

data class TwoFaRequirementDomainModel(val twoFaLogin: TwoFaRequirementValuesDomainModel,
    val twoFaRelease: TwoFaRequirementValuesDomainModel,
    val twoFaWithdrawal: TwoFaRequirementValuesDomainModel
) : DomainModel {
    override fun toString(): String =
        "TwoFaRequirementDomainModel(twoFaLogin=$twoFaLogin, twoFaRelease=$twoFaRelease, twoFaWithdrawal=$twoFaWithdrawal)"
}
