package com.velravik.data.features.account.entities

import com.velravik.data.entity.ResponseEntity
import app.json.Json
import app.json.JsonClass

/**
 * Every field is optional; a missing or null "data" key leaves data null.
 */
@JsonClass(generateAdapter = true)
data class AccountActivityResponseEntity(
    @Json(name = "data") val data: AccountActivityDataEntity? = null
    ) : ResponseEntity()
