package com.velravik.data.features.lightning.entities

import app.json.JsonClass

/**
 * An empty items list is valid. A missing or null items key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class LightningTransactionResponseEntity(
    val items: List<LightningTransactionItemResponseEntity>
)
