/*
 * Maps a JSON object whose keys begin with a digit onto the2Fa-prefixed Kotlin properties, and
 * converts it to the domain model.
 */
package com.velravik.data.features.account.entities

import app.domain.TwoFaRequirementDomainModel
import app.domain.TwoFaRequirementValuesDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFaRequirementEntity(
	@Json(name = "2faLogin") val the2FaLogin: TwoFaRequirementValuesEntity? = null,
	@Json(name = "2faRelease") val the2FaRelease: TwoFaRequirementValuesEntity? = null,
	@Json(name = "2faWithdrawal") val the2FaWithdrawal: TwoFaRequirementValuesEntity? = null
) {
	/**
	 * Each absent section becomes TwoFaRequirementValuesDomainModel(false, false) instead of null.
	 */
	fun toRequirements(): TwoFaRequirementDomainModel {
		return TwoFaRequirementDomainModel(
			twoFaLogin = the2FaLogin?.toPrimitive() ?: TwoFaRequirementValuesDomainModel(false, false),
			twoFaRelease = the2FaRelease?.toPrimitive() ?: TwoFaRequirementValuesDomainModel(false, false),
			twoFaWithdrawal = the2FaWithdrawal?.toPrimitive() ?: TwoFaRequirementValuesDomainModel(false, false)
		)
	}
}
