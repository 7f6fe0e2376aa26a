/*
 * Request body with one required Long, giftCardId, serialized by Moshi under that same key.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteGiftCardRequestEntity(
        @Json(name = "giftCardId")
        val giftCardId: Long
)
