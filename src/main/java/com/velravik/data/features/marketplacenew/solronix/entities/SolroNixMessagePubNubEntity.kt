package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass

/**
 * Pairs with SolroNixMessagePubNubEntityJsonAdapter, which Moshi finds by this class's name.
 */
@JsonClass(generateAdapter = true)
data class SolroNixMessagePubNubEntity(
    val event: String,
    val data: SolroNixMessageDataEntity
)
