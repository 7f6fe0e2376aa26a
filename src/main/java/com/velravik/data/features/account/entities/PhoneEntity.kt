/*
 * Holds an optional active flag and phone number, each null when absent from JSON.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneEntity(
    @Json(name = "active") internal val active: Boolean? = null,
    @Json(name = "number") internal val number: String? = null)
