/*
 * Wraps a list of transaction items under the single JSON key items.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightningTransactionResponseEntity(
    val items: List<LightningTransactionItemResponseEntity>
)
