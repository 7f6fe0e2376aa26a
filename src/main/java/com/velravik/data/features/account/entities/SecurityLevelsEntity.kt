package com.velravik.data.features.account.entities

import app.json.Json
import app.json.JsonClass

/**
 * Every property defaults to null, so keys absent from the JSON stay null.
 */
@JsonClass(generateAdapter = true)
data class SecurityLevelsEntity(
	@Json(name = "low") val low: TwoFaRequirementEntity? = null,
	@Json(name = "medium") val medium: TwoFaRequirementEntity? = null,
	@Json(name = "high") val high: TwoFaRequirementEntity? = null
)
