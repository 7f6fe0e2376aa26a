/*
 * Optional string attributes for a Lightning error, each defaulting to null when its JSON key is
 * absent.
 */
package com.velravik.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightningErrorAttributesResponse(
    @Json(name = "amount") val amount: String? = null,
    @Json(name = "userID") val userId: String? = null,
    @Json(name = "invoiceAmount") val invoiceAmount: String? = null,
)
