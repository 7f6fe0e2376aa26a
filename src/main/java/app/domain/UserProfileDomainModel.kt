/*
 * Holds one user's whole profile as an immutable value: identity and names, location and timezone,
 * verification and KYC state, notification settings, and nested models for email, phone, security
 * level, address, crypto, fiat, feedback, affiliate and second-factor choices. Two flags are not
 * constructor parameters but are derived in the class body from twoFa and phone. The @JvmField
 * fields are read as plain fields from Java.
 */
package app.domain

import app.core3.DomainModel
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import verification2.VerificationLevel

/**
 * As a data class, equals, hashCode, toString and copy cover only the constructor properties. The
 * two body fields are left out of equality, and they are recomputed from twoFa and phone whenever
 * copy builds a new instance.
 */
data class UserProfileDomainModel(
    val userId: Long,
    val externalId: String,
    val username: String,
    val canChangeUsername: Boolean,
    val bio: String,
    val avatarUrl: String,
    val firstName: String,
    val lastName: String,
    val locationId: Long,
    val citizenshipId: Long,
    val userTimezone: String,
    val isSecurityQuestionsAnswered: Boolean,
    val canSetUpSecurityQuestions: Boolean,
    val userVerified: Boolean,
    val isKycForced: Boolean,
    @JvmField
    val kycStatus: VerificationLevel,
    val userGroups: List<Any>,
    val soundNotifications: Boolean,
    val notifyNotEmailMessages: Boolean,
    val notifySMSBitcoinsConfirmed: Boolean,
    val notifySMSIncomingTrade: Boolean,
    val notifyEmailTradeMessagesInterval: Long,
    val notifyTradeMessagesInterval: Long,
    val hedgingCountryRestricted: Boolean,
    val email: EmailDomainModel,
    val phone: PhoneDomainModel,
    val securityLevel: UserSecurityLevelDomainModel,
    val address: AddressDomainModel,
    val crypto: CryptoDomainModel,
    val fiat: FiatDomainModel,
    val feedback: FeedbackDomainModel,
    @JvmField
    val profileAffiliate: ProfileAffiliateDomainModel,
    val twoFa: TwoFaTypeDomainModel,
    @JvmField
    val featureFlags: List<Any>
) : DomainModel {
    /** Whether a login second factor is on, as the account screen's actions read it. */
    @JvmField
    val twoFactorEnabled: Boolean = twoFa.login != TwoFactorAuthMethod.NONE

    /** Whether the phone number is verified, as the account screen's actions read it. */
    @JvmField
    val phoneVerified: Boolean = phone.active
}
