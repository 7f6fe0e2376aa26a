/*
 * Pairs the list of activity log items with the meta entity holding count, limit and offset; both
 * are null when their keys are absent.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountActivityLogDataEntity(
        @Json(name = "items")
        val items: List<AccountActivityLogItemEntity>? = null,
        @Json(name = "meta")
        val meta: AccountActivityLogMetaEntity? = null
)
