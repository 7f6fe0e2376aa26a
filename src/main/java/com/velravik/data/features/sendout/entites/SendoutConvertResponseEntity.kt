/*
 * Holds the optional "data" payload, which defaults to null, and extends ResponseEntity, which
 * supplies the status, timestamp and errorCode properties.
 */
package com.velravik.data.features.sendout.entites

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendoutConvertResponseEntity(

    @Json(name = "data")
    val data: SendoutConvertDataResponseEntity? = null,

) : ResponseEntity()
