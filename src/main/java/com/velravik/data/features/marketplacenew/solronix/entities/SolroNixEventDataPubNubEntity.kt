package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.JsonClass
import app.solronix.domain.SolroNixEventType

/**
 * type has no default, so the JSON must carry it.
 */
@JsonClass(generateAdapter = true)
data class SolroNixEventDataPubNubEntity(
    val type: SolroNixEventType
)
