/*
 * Groups paging metadata, offer counts and the list of offer items, all three required, as one
 * object that is both a DataEntity and a DomainModel.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class ActiveOffersDataEntity(
    @Json(name = "meta") val meta: ActiveOffersMetaEntity,
    @Json(name = "offersCount") val offersCount: ActiveOffersCountDomainEntity,
    @Json(name = "items") val items: List<ActiveOffersItemEntity>
) : DataEntity(), DomainModel
