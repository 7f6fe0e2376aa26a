/*
 * Holds the rating and message sent as trade feedback, serialized by Moshi.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendTradeFeedbackRequestEntity constructor(
        val rating: Int,
        val message: String
)
