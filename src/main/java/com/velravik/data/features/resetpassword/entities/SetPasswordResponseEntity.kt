/*
 * Holds a nullable data object, null by default, alongside the status, timestamp and errorCode
 * that ResponseEntity supplies.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class SetPasswordResponseEntity(
    @Json(name = "data")
    val data: SetPasswordDataEntity? = null
) : ResponseEntity()
