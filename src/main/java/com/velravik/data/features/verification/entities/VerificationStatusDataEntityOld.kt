/*
 * Groups the state of five verification channels: email, phone, id, document and video. Each
 * channel is a nested VerificationStateDataEntity that is nullable and defaults to null, and each
 * property name is its JSON key with State appended.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class VerificationStatusDataEntityOld(
    @Json(name = "emailVerification")
    val emailVerificationState: VerificationStateDataEntity? = null,
    @Json(name = "phoneVerification")
    val phoneVerificationState: VerificationStateDataEntity? = null,
    @Json(name = "idVerification")
    val idVerificationState: VerificationStateDataEntity? = null,
    @Json(name = "documentVerification")
    val documentVerificationState: VerificationStateDataEntity? = null,
    @Json(name = "videoVerification")
    val videoVerificationState: VerificationStateDataEntity? = null
) : DataEntity()
