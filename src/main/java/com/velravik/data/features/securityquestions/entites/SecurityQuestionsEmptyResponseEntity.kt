/*
 * A response wrapper whose only constructor field is an optional data object, null by default;
 * status and other fields are inherited from ResponseEntity.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class SecurityQuestionsEmptyResponseEntity(
    @Json(name = "data") val data: SecurityQuestionsEmptyDataEntity? = null,
): ResponseEntity()
