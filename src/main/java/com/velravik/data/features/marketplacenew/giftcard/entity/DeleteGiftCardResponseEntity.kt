/*
 * Response wrapper whose data field holds a DeleteGiftCardDataEntity and defaults to null; status,
 * timestamp and errorCode come from ResponseEntity.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
class DeleteGiftCardResponseEntity(
        @Json(name = "data")
        val data: DeleteGiftCardDataEntity? = null
) : ResponseEntity()
