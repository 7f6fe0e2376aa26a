package account

import app.domain.UserProfileDomainModel
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod

/**
 * Profile plus language and currency strings. Equality compares all three fields.
 */
data class AccountData(
    val userProfile: UserProfileDomainModel,
    val language: String,
    val currency: String
) {
    /** The profile, as the account screen's actions read it. */
    @JvmField
    val user: UserProfileDomainModel = userProfile

    /** The login two-factor method, which the account screen's security row shows. */
    val twoFactorAuthMethod: TwoFactorAuthMethod
        get() = userProfile.twoFa.login
}
