/*
 * Home section holding three separate loads (verification status, profile and notifications), each
 * in its own Result, so one failure leaves the others usable.
 */
package app.features.crypto

import app.profile2.ProfileData
import app.verification.domain.VerificationStatusDomainModel

data class HomeSectionData(
    val verificationStatusResult: Result<VerificationStatusDomainModel>,
    val profileDataResult: Result<ProfileData>,
    val notificationsResult: Result<List<Notification>>
) : HomeSection {

    override fun toString(): String =
        "Data(verificationStatusResult=$verificationStatusResult, profileDataResult=$profileDataResult, notificationsResult=$notificationsResult)"
}
