package com.velravik.data.features.securityquestions.entites

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * data defaults to null, so a response without that key still parses.
 */
@JsonClass(generateAdapter = true)
data class SecurityQuestionsEmptyResponseEntity(
    @Json(name = "data") val data: SecurityQuestionsEmptyDataEntity? = null,
): ResponseEntity()
