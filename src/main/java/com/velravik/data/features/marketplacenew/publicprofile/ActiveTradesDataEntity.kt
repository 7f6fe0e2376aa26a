/*
 * Active-trades payload in which meta, tradesCount and items are required constructor values.
 * message, title and error are not declared here; its adapter assigns them after construction.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import app.core3.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class ActiveTradesDataEntity(
    @Json(name = "meta")
    val meta: ActiveTradesMetaEntity,
    @Json(name = "tradesCount")
    @JvmField
    val tradesCount: ActiveTradesCountDomainEntity,
    @Json(name = "items")
    @JvmField
    val items: List<ActiveTradesItemEntity>,
) : DataEntity(), DomainModel
