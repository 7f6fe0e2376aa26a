package com.velravik.data.features.checkversion

import app.json.Json
import app.json.JsonClass

/**
 * data is nullable, so an absent or null data key yields null rather than an error.
 */
@JsonClass(generateAdapter = true)
data class CheckVersionResponseEntity(
    @Json(name = "data")
    val data: CheckVersionDataEntity?
)
