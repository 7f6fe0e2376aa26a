/*
 * Holds the optional low, medium and high two-factor requirement blocks of a security-levels JSON
 * object, each null by default.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityLevelsEntity(
	@Json(name = "low") val low: TwoFaRequirementEntity? = null,
	@Json(name = "medium") val medium: TwoFaRequirementEntity? = null,
	@Json(name = "high") val high: TwoFaRequirementEntity? = null
)
