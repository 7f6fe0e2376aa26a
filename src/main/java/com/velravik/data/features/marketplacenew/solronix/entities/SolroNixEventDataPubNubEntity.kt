/*
 * Wraps an event's data payload, whose only field is a required, non-null SolroNixEventType.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass
import app.solronix.domain.SolroNixEventType

@JsonClass(generateAdapter = true)
data class SolroNixEventDataPubNubEntity(
    val type: SolroNixEventType
)
