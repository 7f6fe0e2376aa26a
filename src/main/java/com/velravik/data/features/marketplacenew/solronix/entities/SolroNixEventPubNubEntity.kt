/*
 * Holds an event name together with its data payload, both required.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolroNixEventPubNubEntity(
    val event: String,
    val data: SolroNixEventDataPubNubEntity
)
