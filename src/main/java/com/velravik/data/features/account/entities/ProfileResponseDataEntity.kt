package com.velravik.data.features.account.entities

import Ll.o_2
import Ll.s_2
import com.velravik.data.entity.DataEntity

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields, and every reader must handle null for each one, including the nested entities and lists.
 * The name arguments spell the keys notifySmsBitcoinsConfirmed and notifySmsIncomingTrade, while
 * the properties are notifySMS..., so renaming a property does not change its name string.
 */
@s_2(generateAdapter = true)
data class ProfileResponseDataEntity(
    @o_2(name = "userId") val userId: Long? = null,
    @o_2(name = "externalId") val externalId: String? = null,
    @o_2(name = "username") val username: String? = null,
    @o_2(name = "canChangeUsername") val canChangeUsername: Boolean? = null,
    @o_2(name = "bio") val bio: String? = null,
    @o_2(name = "avatarUrl") val avatarUrl: String? = null,
    @o_2(name = "firstName") val firstName: String? = null,
    @o_2(name = "lastName") val lastName: String? = null,
    @o_2(name = "locationId") val locationId: Long? = null,
    @o_2(name = "citizenshipId") val citizenshipId: Long? = null,
    @o_2(name = "userTimezone") val userTimezone: String? = null,
    @o_2(name = "isSecurityQuestionsAnswered") val isSecurityQuestionsAnswered: Boolean? = null,
    @o_2(name = "canSetUpSecurityQuestions") val canSetUpSecurityQuestions: Boolean? = null,
    @o_2(name = "userVerified") val userVerified: Boolean? = null,
    @o_2(name = "isKycForced") val isKycForced: Boolean? = null,
    @o_2(name = "kycStatus") val kycStatus: Long? = null,
    @o_2(name = "userGroups") val userGroups: List<String>? = null,
    @o_2(name = "soundNotifications") val soundNotifications: Boolean? = null,
    @o_2(name = "notifyNotEmailMessages") val notifyNotEmailMessages: Boolean? = null,
    @o_2(name = "notifySmsBitcoinsConfirmed") val notifySMSBitcoinsConfirmed: Boolean? = null,
    @o_2(name = "notifySmsIncomingTrade") val notifySMSIncomingTrade: Boolean? = null,
    @o_2(name = "notifyEmailTradeMessagesInterval") val notifyEmailTradeMessagesInterval: Long? = null,
    @o_2(name = "notifyTradeMessagesInterval") val notifyTradeMessagesInterval: Long? = null,
    @o_2(name = "hedgingCountryRestricted") val hedgingCountryRestricted: Boolean? = null,
    @o_2(name = "email") val email: EmailEntity? = null,
    @o_2(name = "phone") val phone: PhoneEntity? = null,
    @o_2(name = "securityLevel") val securityLevel: UserSecurityLevelEntity? = null,
    @o_2(name = "address") val address: AddressEntity? = null,
    @o_2(name = "crypto") val crypto: CryptoEntity? = null,
    @o_2(name = "fiat") val fiat: FiatEntity? = null,
    @o_2(name = "feedback") val feedback: FeedbackEntity? = null,
    @o_2(name = "affiliate") val affiliate: AffiliateEntity? = null,
    @o_2(name = "twoFa") val twoFa: TwoFaTypeEntity? = null,
    @o_2(name = "featureFlags") val featureFlags: List<FeatureFlagEntity>? = null,
    @o_2(name = "globalFeatureFlags") val globalFeatureFlags: List<FeatureFlagEntity>? = null
) : DataEntity()
