/*
 * Response body for a gift card submission: an optional data payload plus the fields it inherits
 * from ResponseEntity.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class SubmitGiftCardResponseEntity(
    @Json(name = "data") val data: SubmitGiftCardDataEntity?
) : ResponseEntity()
