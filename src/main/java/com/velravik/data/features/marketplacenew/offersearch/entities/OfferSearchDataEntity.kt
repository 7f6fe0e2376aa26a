package com.velravik.data.features.marketplacenew.offersearch.entities

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class OfferSearchDataEntity(

  @Json(name = "offers")
  val offers: OfferSearchOffersEntity

) : DataEntity()
