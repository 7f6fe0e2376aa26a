package twofa

import app.domain.TwoFaRequirementDomainModel
import app.domain.TwoFaRequirementValuesDomainModel

/**
 * The 2FA requirement used when the profile response leaves a tier out: nothing required, nothing
 * set, for login, release and withdrawal alike.
 */
object TwoFaRequirementDefaults {
    @JvmStatic
    fun defaultRequirement(): TwoFaRequirementDomainModel = TwoFaRequirementDomainModel(
        twoFaLogin = TwoFaRequirementValuesDomainModel(false, false),
        twoFaRelease = TwoFaRequirementValuesDomainModel(false, false),
        twoFaWithdrawal = TwoFaRequirementValuesDomainModel(false, false)
    )
}
