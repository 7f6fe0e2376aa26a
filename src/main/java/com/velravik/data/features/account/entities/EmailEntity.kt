/*
 * Email address with activated, subscribed and canChange flags, each optional and read from a key
 * of the same name.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailEntity(
        @Json(name = "email")
        val email: String? = null,

        @Json(name = "activated")
        val activated: Boolean? = null,

        @Json(name = "subscribed")
        val subscribed: Boolean? = null,

        @Json(name = "canChange")
        val canChange: Boolean? = null
)
