/*
 * Holds page, limit and an optional type for JSON.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightningTransactionRequestEntity(
    val page: Int,
    val limit: Int,
    val type: String?
)
