/*
 * Typed data payload plus inherited status fields; data-class equality compares only data.
 */
package com.velravik.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDataEntity<T : DataEntity>(
    // Resolves to 'data'
    @Json(name = "data")
    val data: T

) : ResponseEntity()
