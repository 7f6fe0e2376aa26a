package com.velravik.data.features.securityquestions.entites

import com.velravik.data.entity.ResponseEntity
import app.json.Json
import app.json.JsonClass

/**
 * The data key is optional; a missing one leaves data null.
 */
@JsonClass(generateAdapter = true)
data class SecurityQuestionsAnswersResponseEntity(

    @Json(name = "data")
    val data: SecurityQuestionsAnswersDataEntity? = null

) : ResponseEntity()
