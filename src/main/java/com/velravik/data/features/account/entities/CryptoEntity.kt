package com.velravik.data.features.account.entities

import app.json.Json
import app.json.JsonClass

/**
 * balance is a nullable Double, so an absent or null value yields null.
 */
@JsonClass(generateAdapter = true)
data class CryptoEntity(
        @Json(name = "balance")
        val balance: Double? = null
)
