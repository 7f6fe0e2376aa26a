/*
 * Holds the meta block and item list of a gift card payload, both nullable, and defaulting to an
 * empty meta object and an empty list when left out.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity
import app.core3.DomainModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UnusedGiftCardDataEntity(
        @Json(name = "meta")
        val meta: UnusedGifCardMetaEntity? = UnusedGifCardMetaEntity(),

        @Json(name = "items")
        val items: List<UnusedCardItemEntity>? = listOf()
) : DataEntity(), DomainModel, Serializable
