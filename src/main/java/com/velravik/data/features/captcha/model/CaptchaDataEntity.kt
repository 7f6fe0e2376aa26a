/*
 * Carries the nullable challenge and gt captcha strings as a DataEntity, bound to JSON keys of the
 * same names.
 */
package com.velravik.data.features.captcha.model

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptchaDataEntity(
	@Json(name = "challenge")
	val challenge: String?,
	@Json(name = "gt")
	val gt: String?
) : DataEntity()
