/*
 * Wraps an optional CaptchaDataEntity under the JSON key data, as a ResponseEntity subtype.
 */
package com.velravik.data.features.captcha.model

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaptchaResponseEntity(
	@Json(name = "data")
	val data: CaptchaDataEntity?
) : ResponseEntity()
