/*
 * Pairs a numeric dispute reason id with its name object; message, title and error come from
 * DataEntity.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class DisputeReasonEntity(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: DisputeReasonNameEntity
) : DataEntity()
