/*
 * Request body for changing the username; the field is optional and defaults to null.
 */
package com.velravik.data.features.username.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUsernameRequestEntity(

	@Json(name = "username")
	val username: String? = null
)
