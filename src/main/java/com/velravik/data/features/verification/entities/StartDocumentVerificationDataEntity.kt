/*
 * Holds one required integer reference; the message, title and error that its adapter assigns
 * belong to DataEntity.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartDocumentVerificationDataEntity(
    @Json(name = "verificationReference") val verificationReference: Int
) : DataEntity()
