/*
 * Moshi model extending DataEntity and marked as a DomainModel, with nullable giftCardId
 * defaulting to 0 and isUsable defaulting to false.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import app.core3.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SubmitGiftCardDataEntity(
    @Json(name = "giftCardId")
    val giftCardId: Long? = 0L,
    @Json(name = "isUsable")
    val isUsable: Boolean? = false
) : DataEntity(), DomainModel
