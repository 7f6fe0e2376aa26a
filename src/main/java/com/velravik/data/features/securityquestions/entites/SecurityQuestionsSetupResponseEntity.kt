/*
 * Moshi model for the security-question setup response; its data payload defaults to null, and
 * status, timestamp and errorCode come from ResponseEntity.
 */
package com.velravik.data.features.securityquestions.entites

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionsSetupResponseEntity(
    @Json(name = "data") val data: SecurityQuestionsSetupDataEntity? = null
) : ResponseEntity()
