/*
 * An immutable value holding the user's login, transaction and release two-factor methods, the
 * security-question flag, the phone and the email.
 */
package twofactor

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import app.domain.PhoneDomainModel

public data class TwoFaUserProfile(
    public val login2fa: TwoFactorAuthMethod,
    public val transaction2fa: TwoFactorAuthMethod,
    public val release2fa: TwoFactorAuthMethod,
    public val canSetUpSecurityQuestions: Boolean,
    public val phone: PhoneDomainModel,
    public val email: String,
)
