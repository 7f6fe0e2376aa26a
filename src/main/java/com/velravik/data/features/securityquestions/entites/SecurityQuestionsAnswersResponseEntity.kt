/*
 * Response wrapper extending ResponseEntity; its data field holds the security question payload,
 * or null when the key is absent.
 */
package com.velravik.data.features.securityquestions.entites

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityQuestionsAnswersResponseEntity(

    @Json(name = "data")
    val data: SecurityQuestionsAnswersDataEntity? = null

) : ResponseEntity()
