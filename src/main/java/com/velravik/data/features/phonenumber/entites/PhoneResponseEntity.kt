/*
 * Phone response wrapper holding an optional data block, plus status, timestamp and errorCode set
 * on ResponseEntity.
 */
package com.velravik.data.features.phonenumber.entites

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneResponseEntity(@Json(name = "data") val data: PhoneDataResponseEntity? = null):
    ResponseEntity()
