/*
 * Data class wrapping a required list of SolroNixMessageDataEntity, built on DataEntity.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SolroNixMessageApiEntity(val messages: List<SolroNixMessageDataEntity>) : DataEntity()
