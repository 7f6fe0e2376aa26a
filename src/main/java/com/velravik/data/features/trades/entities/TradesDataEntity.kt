package com.velravik.data.features.trades.entities

import com.velravik.data.entity.DataEntity
import app.json.JsonClass

@JsonClass(generateAdapter = true)
data class TradesDataEntity(
    val trades: TradesItemsEntity? = null
) : DataEntity()
