/*
 * Turns a decoded profile response into a UserProfileDomainModel, giving every nullable value read
 * here a fixed fallback. toUserProfile returns AppUtils.createDefaultAccount() when the whole
 * "data" block is missing. Otherwise it builds each nested part (email, phone, security level,
 * address, balances, feedback, affiliate, two-factor methods) on its own, then passes them with
 * the scalar fields into one constructor. Absent strings become empty, numbers become zero and
 * flags become false. The numeric KYC status maps to a VerificationLevel, two-factor names go
 * through TwoFaTypeEntity.fromName, and feature flags come from two lists joined into one.
 */
package com.velravik.data.features.account.entities

import twofa.TwoFaRequirementDefaults
import app.data.AppUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import verification2.VerificationLevel
import app.domain.AddressDomainModel
import app.domain.CryptoDomainModel
import app.domain.EmailDomainModel
import app.domain.FeatureFlagDomainModel
import app.domain.FeedbackDomainModel
import app.domain.FiatDomainModel
import app.domain.PhoneDomainModel
import app.domain.ProfileAffiliateDomainModel
import app.domain.RiskLevel
import app.domain.SecurityLevelsDomainModel
import app.domain.TwoFaTypeDomainModel
import app.domain.UserProfileDomainModel
import app.domain.UserSecurityLevelDomainModel

/**
 * Only "data" is declared here; status, timestamp and errorCode come from ResponseEntity, and the
 * generated adapter assigns them after construction.
 */
@JsonClass(generateAdapter = true)
data class UserProfileResponseModel(
    @Json(name = "data")
    val data: ProfileResponseDataEntity? = null
) : ResponseEntity() { fun toUserProfile() : UserProfileDomainModel {
    // With no data block, nothing below runs and the caller gets the default account as a whole.
    val data = this.data ?: return AppUtils.createDefaultAccount()
    // Only 1 to 4 have a meaning; for example 3 gives AddressVerified, while null, 0, 5 or a
    // negative value all give NotVerified.
    val kycLevel = when (data.kycStatus?.toInt()) {
        1 -> VerificationLevel.EmailPhoneVerified
        2 -> VerificationLevel.IDVerified
        3 -> VerificationLevel.AddressVerified
        4 -> VerificationLevel.VideoVerified
        else -> VerificationLevel.NotVerified
    }
    // Two levels of fallback apply: an absent email object gives the all-empty model, and a
    // present object with a missing field defaults only that field.
    val email = data.email?.let {
        EmailDomainModel(
            email = it.email.orEmpty(),
            activated = it.activated ?: false,
            subscribed = it.subscribed ?: false,
            canChange = it.canChange ?: false
        )
    } ?: EmailDomainModel(email = "", activated = false, subscribed = false, canChange = false)

    val phone = data.phone?.let {
        PhoneDomainModel(
            active = it.active ?: false,
            number = it.number.orEmpty()
        )
    } ?: PhoneDomainModel(active = false, number = "")

    // The server string is uppercased and compared with each RiskLevel name, so "high" becomes
    // "HIGH" and matches a constant only by that exact name; no match or no userLevel gives
    // UNKNOWN.
    val securityLevel = data.securityLevel?.let { security ->
        val secLevel = RiskLevel.values()
            .firstOrNull { it.name == security.userLevel?.uppercase() }
            ?: RiskLevel.UNKNOWN

        // Each tier is converted on its own, so a response carrying only "low" keeps its low
        // requirement and gets defaultRequirement() for medium and high; a missing levels object
        // defaults all three.
        val levels = security.levels?.let {
            SecurityLevelsDomainModel(
                low = it.low?.let { requirement -> requirement.toRequirements() }
                    ?: TwoFaRequirementDefaults.defaultRequirement(),
                medium = it.medium?.let { requirement -> requirement.toRequirements() }
                    ?: TwoFaRequirementDefaults.defaultRequirement(),
                high = it.high?.let { requirement -> requirement.toRequirements() }
                    ?: TwoFaRequirementDefaults.defaultRequirement(),
            )
        } ?: SecurityLevelsDomainModel(
            low = TwoFaRequirementDefaults.defaultRequirement(),
            medium = TwoFaRequirementDefaults.defaultRequirement(),
            high = TwoFaRequirementDefaults.defaultRequirement()
        )

        // Without a securityLevel block, the fallback below gives UNKNOWN with all three tiers at
        // their default requirement.
        UserSecurityLevelDomainModel(
            userLevel = secLevel,
            levels = levels,
        )
    } ?: UserSecurityLevelDomainModel(
        userLevel = RiskLevel.UNKNOWN,
        levels = SecurityLevelsDomainModel(
            low = TwoFaRequirementDefaults.defaultRequirement(),
            medium = TwoFaRequirementDefaults.defaultRequirement(),
            high = TwoFaRequirementDefaults.defaultRequirement()
        )
    )

    val address = data.address?.let {
        AddressDomainModel(receive = it.receive.orEmpty())
    } ?: AddressDomainModel(receive = "")

    val crypto = data.crypto?.let {
        // A missing balance becomes 0.0, the same as a missing crypto object.
        CryptoDomainModel(it.balance ?: 0.0)
    } ?: CryptoDomainModel(0.0)

    val fiat = data.fiat?.let {
        // The arguments are positional, balance first and currency id second; either one missing
        // becomes zero.
        FiatDomainModel(
            it.balance ?: 0.0,
            it.currencyId ?: 0L
        )
    } ?: FiatDomainModel(0.0, 0)

    val feedback = data.feedback?.let {
        FeedbackDomainModel(
            it.positive ?: 0L,
            it.negative ?: 0L
        )
    } ?: FeedbackDomainModel(0, 0)

    val affiliate = data.affiliate?.let {
        ProfileAffiliateDomainModel(code = it.code.orEmpty(), url = it.url.orEmpty())
    } ?: ProfileAffiliateDomainModel(code = "", url = "")

    // The arguments go in the order withdrawal, login, release coins; any name for which fromName
    // returns null, including a missing one, becomes NONE.
    val twoFa = data.twoFa?.let {
        TwoFaTypeDomainModel(
            TwoFaTypeEntity.fromName(it.withdrawal)
                ?: TwoFactorAuthMethod.NONE,
            TwoFaTypeEntity.fromName(it.login)
                ?: TwoFactorAuthMethod.NONE,
            TwoFaTypeEntity.fromName(it.releaseCoins)
                ?: TwoFactorAuthMethod.NONE
        )
    } ?: TwoFaTypeDomainModel(
        TwoFactorAuthMethod.NONE,
        TwoFactorAuthMethod.NONE,
        TwoFactorAuthMethod.NONE
    )


    // Missing ids and intervals become 0, missing text becomes "", missing flags become false, and
    // missing userGroups becomes an empty list.
    return UserProfileDomainModel(
        userId = data.userId ?: 0L,
        externalId = data.externalId.orEmpty(),
        username = data.username.orEmpty(),
        canChangeUsername = data.canChangeUsername ?: false,
        bio = data.bio.orEmpty(),
        avatarUrl = data.avatarUrl.orEmpty(),
        firstName = data.firstName.orEmpty(),
        lastName = data.lastName.orEmpty(),
        locationId = data.locationId ?: 0L,
        citizenshipId = data.citizenshipId ?: 0L,
        userTimezone = data.userTimezone.orEmpty(),
        isSecurityQuestionsAnswered = data.isSecurityQuestionsAnswered ?: false,
        canSetUpSecurityQuestions = data.canSetUpSecurityQuestions ?: false,
        userVerified = data.userVerified ?: false,
        isKycForced = data.isKycForced ?: false,
        kycStatus = kycLevel,
        userGroups = data.userGroups ?: emptyList(),
        soundNotifications = data.soundNotifications ?: false,
        notifyNotEmailMessages = data.notifyNotEmailMessages ?: false,
        notifySMSBitcoinsConfirmed = data.notifySMSBitcoinsConfirmed ?: false,
        notifySMSIncomingTrade = data.notifySMSIncomingTrade ?: false,
        notifyEmailTradeMessagesInterval = data.notifyEmailTradeMessagesInterval ?: 0L,
        notifyTradeMessagesInterval = data.notifyTradeMessagesInterval ?: 0L,
        hedgingCountryRestricted = data.hedgingCountryRestricted ?: false,
        email = email,
        phone = phone,
        securityLevel = securityLevel,
        address = address,
        crypto = crypto,
        fiat = fiat,
        feedback = feedback,
        profileAffiliate = affiliate,
        twoFa = twoFa,
        featureFlags = data.featureFlags.orEmpty().map {
            // User flags come first, followed by global flags, and entries are not merged; a name
            // in both lists appears twice, with the user entry first, and a flag with no value
            // becomes false.
            FeatureFlagDomainModel(name = it.name.orEmpty(), value = it.value ?: false)
        } + data.globalFeatureFlags.orEmpty().map {
            FeatureFlagDomainModel(name = it.name.orEmpty(), value = it.value ?: false)
        }
    )
}
}
