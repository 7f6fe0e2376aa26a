/*
 * Top-level entity carrying an optional activity log; its message, title and error properties come
 * from DataEntity and are filled by the adapter.
 */
package com.velravik.data.features.account.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountActivityDataEntity(
        @Json(name = "activityLog")
        val activityLog: AccountActivityLogDataEntity? = null
) : DataEntity()
