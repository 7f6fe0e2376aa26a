/*
 * Data payload with one optional isOfferActive flag, which is false when the constructor receives
 * no value.
 */
package com.velravik.data.features.marketplacenew.solronix.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class RepeatResponseDataEntity(
    @Json(name = "isOfferActive") val isOfferActive : Boolean? = false
) : DataEntity()
