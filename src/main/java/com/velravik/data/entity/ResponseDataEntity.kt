package com.velravik.data.entity

import app.json.Json
import app.json.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDataEntity<T : DataEntity>(
    // Resolves to 'data'
    @Json(name = "data")
    val data: T

) : ResponseEntity()
