/*
 * Holds an optional TradesItemsEntity under the key trades, defaulting to null; it extends
 * DataEntity.
 */
package com.velravik.data.features.trades.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradesDataEntity(
    val trades: TradesItemsEntity? = null
) : DataEntity()
