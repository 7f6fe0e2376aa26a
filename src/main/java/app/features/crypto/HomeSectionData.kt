package app.features.crypto

import app.convert.state.ConvertState

/**
 * Each of the three parts carries its own result, so one failing does not replace the others.
 */
data class HomeSectionData(
    val verificationStatusResult: ConvertState<FailedVerificationStatus, VerificationStatusData>,
    val profileDataResult: ConvertState<FailedProfileData, ProfileData>,
    val notificationsResult: ConvertState<Throwable, List<Notification>>
) : HomeSection {

    override fun toString(): String =
        "Data(verificationStatusResult=$verificationStatusResult, profileDataResult=$profileDataResult, notificationsResult=$notificationsResult)"
}
