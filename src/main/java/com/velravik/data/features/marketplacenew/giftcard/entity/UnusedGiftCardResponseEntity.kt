/*
 * Wraps one optional UnusedGiftCardDataEntity under the data key, on top of the ResponseEntity
 * supertype.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class UnusedGiftCardResponseEntity(
        @Json(name = "data")
        val data: UnusedGiftCardDataEntity?
) : ResponseEntity()
