/*
 * Holds the list of deposit items parsed from a deposits response.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LightningDepositResponseEntity(
    val items: List<LightningDepositItemResponseEntity>
)
