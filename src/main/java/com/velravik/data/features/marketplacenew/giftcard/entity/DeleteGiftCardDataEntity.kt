/*
 * Moshi-serialized payload model with no properties of its own; the adapter below fills the
 * message, title and error properties inherited from DataEntity.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class DeleteGiftCardDataEntity : DataEntity()
