/*
 * Wraps the offer search result; offers is non-null, so its adapter rejects a response lacking it.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class OfferSearchDataEntity(

  @Json(name = "offers")
  val offers: OfferSearchOffersEntity

) : DataEntity()
