package com.velravik.data.features.phonenumber.entites

import com.velravik.data.entity.ResponseEntity
import app.json.Json
import app.json.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneResponseEntity(@Json(name = "data") val data: PhoneDataResponseEntity? = null):
    ResponseEntity()
