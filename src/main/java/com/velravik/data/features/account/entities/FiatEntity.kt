/*
 * Pairs an optional Double balance with an optional Long currencyId, each null when absent from
 * JSON.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiatEntity(
    @Json(name = "balance") internal val balance: Double? = null,
    @Json(name = "currencyId") internal val currencyId: Long? = null)
