/*
 * Holds the account activity payload as an optional data object, alongside the fields that
 * ResponseEntity provides.
 */
package com.velravik.data.features.account.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountActivityResponseEntity(
    @Json(name = "data") val data: AccountActivityDataEntity? = null
    ) : ResponseEntity()
