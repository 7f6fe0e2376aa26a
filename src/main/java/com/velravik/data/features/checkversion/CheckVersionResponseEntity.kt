/*
 * Wraps the version-check payload under the data key; the payload may be null.
 */
package com.velravik.data.features.checkversion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVersionResponseEntity(
    @Json(name = "data")
    val data: CheckVersionDataEntity?
)
