/*
 * Holds an optional crypto balance read from the balance key.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoEntity(
        @Json(name = "balance")
        val balance: Double? = null
)
