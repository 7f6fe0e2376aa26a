/*
 * Moshi-serializable payload holding one nullable success flag, on top of the DataEntity
 * supertype.
 */
package com.velravik.data.features.onboarding.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class LogoutDataEntity(
        @Json(name = "success") val success: Boolean?
) : DataEntity()
