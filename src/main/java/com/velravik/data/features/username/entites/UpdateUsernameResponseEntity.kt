/*
 * Username update response: an optional data object plus status, timestamp and errorCode inherited
 * from ResponseEntity.
 */
package com.velravik.data.features.username.entites

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateUsernameResponseEntity(
	@Json(name = "data")
	val data: UpdateUsernameEmptyDataEntity? = null
) : ResponseEntity()
