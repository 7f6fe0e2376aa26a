/*
 * Response wrapper whose data key holds a UserSettingsDataModel, null when absent; Moshi generates
 * its adapter.
 */
package com.velravik.data.features.account.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSettingsResponseModel(
    @Json(name = "data")
    val data: UserSettingsDataModel? = null,
) : ResponseEntity()
