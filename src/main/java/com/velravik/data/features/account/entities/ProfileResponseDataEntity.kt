/*
 * Models the profile payload that Moshi reads from JSON, as flat scalar fields plus nested entity
 * objects for email, phone, address, feedback and similar groups. Every property is nullable and
 * defaults to null, so a key that is absent or sent as null leaves that property null instead of
 * failing the parse. Code that reads this entity must therefore handle null on every field,
 * including the lists.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class ProfileResponseDataEntity(
    @Json(name = "userId") val userId: Long? = null,
    @Json(name = "externalId") val externalId: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "canChangeUsername") val canChangeUsername: Boolean? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "avatarUrl") val avatarUrl: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "locationId") val locationId: Long? = null,
    @Json(name = "citizenshipId") val citizenshipId: Long? = null,
    @Json(name = "userTimezone") val userTimezone: String? = null,
    @Json(name = "isSecurityQuestionsAnswered") val isSecurityQuestionsAnswered: Boolean? = null,
    @Json(name = "canSetUpSecurityQuestions") val canSetUpSecurityQuestions: Boolean? = null,
    @Json(name = "userVerified") val userVerified: Boolean? = null,
    @Json(name = "isKycForced") val isKycForced: Boolean? = null,
    @Json(name = "kycStatus") val kycStatus: Long? = null,
    @Json(name = "userGroups") val userGroups: List<String>? = null,
    @Json(name = "soundNotifications") val soundNotifications: Boolean? = null,
    @Json(name = "notifyNotEmailMessages") val notifyNotEmailMessages: Boolean? = null,
    @Json(name = "notifySmsBitcoinsConfirmed") val notifySMSBitcoinsConfirmed: Boolean? = null,
    @Json(name = "notifySmsIncomingTrade") val notifySMSIncomingTrade: Boolean? = null,
    @Json(name = "notifyEmailTradeMessagesInterval") val notifyEmailTradeMessagesInterval: Long? = null,
    @Json(name = "notifyTradeMessagesInterval") val notifyTradeMessagesInterval: Long? = null,
    @Json(name = "hedgingCountryRestricted") val hedgingCountryRestricted: Boolean? = null,
    @Json(name = "email") val email: EmailEntity? = null,
    @Json(name = "phone") val phone: PhoneEntity? = null,
    @Json(name = "securityLevel") val securityLevel: UserSecurityLevelEntity? = null,
    @Json(name = "address") val address: AddressEntity? = null,
    @Json(name = "crypto") val crypto: CryptoEntity? = null,
    @Json(name = "fiat") val fiat: FiatEntity? = null,
    @Json(name = "feedback") val feedback: FeedbackEntity? = null,
    @Json(name = "affiliate") val affiliate: AffiliateEntity? = null,
    @Json(name = "twoFa") val twoFa: TwoFaTypeEntity? = null,
    @Json(name = "featureFlags") val featureFlags: List<FeatureFlagEntity>? = null,
    @Json(name = "globalFeatureFlags") val globalFeatureFlags: List<FeatureFlagEntity>? = null
) : DataEntity()
