/*
 * Affiliate code and url, each optional and read from a key of the same name.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffiliateEntity(
        @Json(name = "code")
        val code: String? = null,

        @Json(name = "url")
        val url: String? = null
)
