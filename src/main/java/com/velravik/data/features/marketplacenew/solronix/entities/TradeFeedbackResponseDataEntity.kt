/*
 * Pairs the feedback received with the feedback left; either may be null.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeFeedbackResponseDataEntity(
    val received: TradeFeedbackDataEntity?,
    val left: TradeFeedbackDataEntity?
)
